package app.ui.resources2;

/**
 * Drawable resource ids
 */
public final class DrawableIds {

    /**
     * A drawable resource id
     */
    public static final int DRAWABLE_1;

    /**
     * A drawable resource id
     */
    public static final int DRAWABLE_2;

    static {
        // Assigned in a static block so the ids are not compile-time constants and are not inlined
        // into code that uses them.
        DRAWABLE_1 = 2131231334;
        DRAWABLE_2 = 2131231380;
    }
}
