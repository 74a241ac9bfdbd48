/*
 * Companion holder of the window bounds calculator.
 */
package unnamed;

public final class BoundsCalculatorHolder {
    public static final BoundsCalculatorHolder companion = new BoundsCalculatorHolder();
}
