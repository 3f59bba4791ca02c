package app.brarerio;

import br.com.miretec.R;

/**
 * This class contains resource IDs.
 */
public final class ResourceIds {

    /**
     * Represents the resource ID.
     */
    public static final int ID_A = 0x7f06002d;

    /**
     * Represents another resource ID.
     */
    public static final int ID_B = 0x7f0600d8;

    /**
     * Represents a different resource ID.
     */
    public static final int ID_C = 0x7f0600de;

    /** Text colors of the payment timer. */
    public static final int black = R.color.black;
    public static final int white = R.color.white;
    public static final int red = R.color.ifood_red;
}
