/*
 * Holds one dimension resource ID, CARD_PADDING, as a compile-time int constant.
 */
package app.resources.ids8;

public final class DimenIds
{
    public static final int CARD_PADDING = 2131166074;

}
