/*
 * How content that overflows a view is shown.
 */
package unnamed;

public enum OverflowMode {
    VISIBLE, HIDDEN, SCROLL
}
