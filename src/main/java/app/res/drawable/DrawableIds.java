/*
 * Holds two fixed int identifiers as compile-time constants inlined by callers.
 */
package app.res.drawable;

public final class DrawableIds {
    public static final int iconResId = 0x7f080171;
    public static final int badgeResId = 0x7f080172;
}
