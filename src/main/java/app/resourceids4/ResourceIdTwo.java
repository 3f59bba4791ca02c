package app.resourceids4;

/**
 * This class contains another resource ID.
 */
public final class ResourceIdTwo {

    /**
     * Represents another resource ID.
     */
    public static final int ID_TWO = 0x7f11082f;
}
