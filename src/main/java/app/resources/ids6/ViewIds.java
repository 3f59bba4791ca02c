package app.resources.ids6;

/**
 * Holds a resource id that is set once during class initialisation.
 */
public final class ViewIds {

    public static final int viewId;

    static {
        viewId = 2131099696;
    }
}
