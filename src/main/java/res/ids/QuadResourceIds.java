package res.ids;

/**
 * This class holds constant integer values that represent resource IDs.
 */
public final class QuadResourceIds {

    /**
     * Values are set by the resource build, not chosen by hand.
     */
    public static final int firstResourceId = 2131558866;

    public static final int secondResourceId = 2131558867;

    public static final int thirdResourceId = 2131558899;

    public static final int fourthResourceId = 2131558904;
}
