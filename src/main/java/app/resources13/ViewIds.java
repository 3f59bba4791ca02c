/*
 * Holds one integer view identifier, assigned when the class initializes.
 */
package app.resources13;

public final class ViewIds {
    public static final int viewId;
    static {
        viewId = 2131362994;
    }
}
