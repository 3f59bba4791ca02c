/*
 * Exposes one public int constant, appName, fixed at compile time.
 */
package app.resources.ids9;

public final class StringRes {
    public static final int appName=2131689475;
}
