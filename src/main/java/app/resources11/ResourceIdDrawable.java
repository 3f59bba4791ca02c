package app.resources11;

public final class ResourceIdDrawable {
    /**
     * Fixed drawable resource id, set once when the class loads.
     */
    public static final int DRAWABLE_ID;

    static {
        int res = 2131231586;
        DRAWABLE_ID = res;
    }
}
