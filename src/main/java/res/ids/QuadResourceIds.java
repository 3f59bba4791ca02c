package res.ids;

/**
 * This class holds constant integer values that represent resource IDs.
 */
public final class QuadResourceIds {

    /**
     * Values are set by the resource build, not chosen by hand.
     */
    public static final int firstId = 2131558866;

    public static final int secondId = 2131558867;

    public static final int thirdId = 2131558899;

    public static final int fourthId = 2131558904;
}
