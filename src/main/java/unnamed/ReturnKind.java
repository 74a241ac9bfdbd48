/*
 * The kind of value a converter returns.
 */
package unnamed;

public enum ReturnKind {
    WRITEABLE_ARRAY, STRING
}
