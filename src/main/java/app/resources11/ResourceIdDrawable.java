/*
 * Exposes blockedPinIcon, an int set when the class initializes, not inlined.
 */
package app.resources11;

public final class ResourceIdDrawable {
    public static final int blockedPinIcon;

    static {
        int res = 2131231586;
        blockedPinIcon = res;
    }
}
