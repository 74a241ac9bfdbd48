/*
 * Border line styles.
 */
package unnamed;

public enum BorderStyle {
    SOLID, DASHED, DOTTED
}
