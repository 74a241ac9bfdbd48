/*
 * A type argument: a type with its variance, or a star.
 */
package unnamed;

public interface TypeProjection {
    boolean isStarProjection();

    KotlinType getType();

    Variance getProjectionKind();
}
