package res.ids;

/**
 * This class contains constant values for two resource IDs.
 */
public final class DualResourceIds {

    /**
     * The two ids are consecutive, so they come from the same resource group.
     */
    public static final int firstResourceId = 2131755044;

    public static final int secondResourceId = 2131755045;
}
