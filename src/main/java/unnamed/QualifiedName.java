/*
 * A dotted, fully qualified name.
 */
package unnamed;

public final class QualifiedName {
    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    /**
     * Equality and hashing both go by the name text alone, which lets the HashMap lookups in
     * CollectionMappings and BuiltInsLookup match instances that were built separately.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName)other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
