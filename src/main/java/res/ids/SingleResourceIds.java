package res.ids;

public final class SingleResourceIds {


    /**
     * Static constant for the resource id.
     */
    public static final int resourceId = 2131231846;
}
