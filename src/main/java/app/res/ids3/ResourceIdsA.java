package app.res.ids3;

/**
 * Holds a resource id constant.
 */
public final class ResourceIdsA {

    /**
     * Assigned once in the static initializer; the int value is fixed when the class is first
     * loaded.
     */
    public static final int resourceId;

    static {
        resourceId = 2131099696;
    }

}
