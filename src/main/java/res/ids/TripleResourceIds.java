package res.ids;

/**
 * This class contains constants for resource IDs.
 */
public final class TripleResourceIds {

    /**
     * Resource ids are fixed by the build; edit them only with the resources.
     */
    public static final int firstId = 2131363450;

    public static final int secondId = 2131363499;

    public static final int thirdId = 2131365671;

}
