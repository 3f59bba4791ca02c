/*
 * Holds one string resource id as an int constant, assigned in the static initializer.
 */
package app.resources16;

public final class StringResourceIds {
    public static final int titleStringId;

    static {
        titleStringId = 2131820830;
    }
}
