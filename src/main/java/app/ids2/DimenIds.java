/*
 * Groups four fixed integer constants, named after layout measurements, for other code to
 * reference.
 */
package app.ids2;

public final class DimenIds {

    public static final int itemSpacing = 2131166137;

    public static final int cardRadius = 2131166160;

    public static final int iconSize = 2131166163;

    public static final int headerHeight = 2131166195;
}
