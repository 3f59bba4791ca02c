package res.ids;

/**
 * Holds only a zero constant with no other members.
 */
public class ZeroResourceIds {

    /**
     * Constant holding the value zero.
     */
    public static final int value = 0;

}
