/*
 * Holds two layout identifiers, header and item, as compile-time int constants.
 */
package app.mgm;

public final class LayoutResIds {
    public static final int headerLayoutId = 2131559153;
    public static final int itemLayoutId = 2131559154;
}
