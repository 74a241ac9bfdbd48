/*
 * Names a class by its qualified name.
 */
package unnamed;

public final class ClassName {
    final QualifiedName qualifiedName;

    ClassName(QualifiedName qualifiedName) {
        this.qualifiedName = qualifiedName;
    }
}
