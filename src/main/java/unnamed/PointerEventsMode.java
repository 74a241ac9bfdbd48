/*
 * The four pointer-events values of a view.
 */
package unnamed;

public enum PointerEventsMode {
    AUTO, NONE, BOX_NONE, BOX_ONLY
}
