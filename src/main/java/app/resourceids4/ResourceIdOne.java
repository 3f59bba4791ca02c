package app.resourceids4;

/**
 * This class contains a resource ID.
 */
public final class ResourceIdOne {

    /**
     * Represents a resource ID.
     */
    public static final int ID_ONE = 0x7f0d0203;
}
