/*
 * A type projection; a star projection's type is its parameter's upper bound.
 */
package unnamed;

public final class ProjectionImpl implements TypeProjection {
    private final Variance projectionKind;
    private final KotlinType type;
    /**
     * TypeUtils.starProjection sets this with OUT variance and the parameter's upper bound as the
     * type. TypeChecks.createProjection always passes false.
     */
    private final boolean star;

    public ProjectionImpl(Variance projectionKind, KotlinType type, boolean star) {
        this.projectionKind = projectionKind;
        this.type = type;
        this.star = star;
    }

    @Override
    public boolean isStarProjection() {
        return star;
    }

    @Override
    public KotlinType getType() {
        return type;
    }

    @Override
    public Variance getProjectionKind() {
        return projectionKind;
    }
}
