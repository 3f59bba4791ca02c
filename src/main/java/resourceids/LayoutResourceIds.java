/*
 * Holds one compile-time int constant. Callers get it inlined, so a change needs them recompiled.
 */
package resourceids;

public final class LayoutResourceIds {
    public static final int LAYOUT_ID = 2131559196;
}
