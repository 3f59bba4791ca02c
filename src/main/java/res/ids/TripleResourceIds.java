package res.ids;

/**
 * This class contains constants for resource IDs.
 */
public final class TripleResourceIds {

    /**
     * Resource ids are fixed by the build; edit them only with the resources.
     */
    public static final int onlineConfirmButtonViewId = 2131363450;

    public static final int onlineLayoutResId = 2131363499;

    public static final int onlineStatusIconResId = 2131365671;

}
