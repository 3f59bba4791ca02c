package app.res.ids3;

/**
 * Holds a resource id constant.
 */
public final class ResourceIdsC {

    /**
     * Assigned once in the static initializer; no other code in this class writes it.
     */
    public static final int resourceId;

    static {
        resourceId = 2131558549;
    }

}
