/*
 * Holds two compile-time int constants. Callers get them inlined, so changes need those callers
 * recompiled.
 */
package resourceids;

public final class StringResourceIds {
    public static final int TITLE_ID = 2131824491;
    public static final int MESSAGE_ID = 2131824504;

}
