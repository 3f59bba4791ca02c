package app.ui.resources2;

/**
 * String resource ids
 */
public final class StringIds {

    /**
     * A string resource id
     */
    public static final int STRING_1;

    /**
     * A string resource id
     */
    public static final int STRING_2;

    /**
     * A string resource id
     */
    public static final int STRING_3;

    /**
     * A string resource id
     */
    public static final int STRING_4;

    static {
        // Assigned in a static block so callers read the values at run time. The four ids are
        // consecutive, from 2131824642 to 2131824645.
        STRING_1 = 2131824642;
        STRING_2 = 2131824643;
        STRING_3 = 2131824644;
        STRING_4 = 2131824645;
    }
}
