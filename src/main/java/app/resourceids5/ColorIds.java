/*
 * Groups int color ids; as compile-time constants, they are inlined into every class that reads
 * them.
 */
package app.resourceids5;

public final class ColorIds {
    public static final int primaryColor = 2131165556;
    public static final int accentColor = 2131165562;
    public static final int textColor = 2131166195;
    public static final int backgroundColor = 2131166243;
}
