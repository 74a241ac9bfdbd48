/*
 * Settings of a subtype check.
 */
package unnamed;

public final class CheckerSettings {
    public static final CheckerSettings DEFAULT = new CheckerSettings();
}
