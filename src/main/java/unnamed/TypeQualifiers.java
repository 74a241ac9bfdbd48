/*
 * The qualifiers for one type position.
 */
package unnamed;

/**
 * Holds the qualifiers for one type position, and each field is set only once, in the constructor.
 */
public final class TypeQualifiers {
    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean definitelyNotNull;
    public final boolean forWarning;

    /**
     * Nothing is checked here, so null qualifiers are stored as given.
     */
    public TypeQualifiers(NullabilityQualifier nullability, MutabilityQualifier mutability, boolean definitelyNotNull, boolean forWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.forWarning = forWarning;
    }
}
