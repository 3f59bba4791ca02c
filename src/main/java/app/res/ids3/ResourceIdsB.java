package app.res.ids3;

/**
 * Holds a resource id constant.
 */
public final class ResourceIdsB {

    /**
     * Assigned once in the static initializer; callers read the value only after class loading.
     */
    public static final int resourceId;

    static {
        resourceId = 2131230983;
    }

}
