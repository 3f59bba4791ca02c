package app.brarerio;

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
}
