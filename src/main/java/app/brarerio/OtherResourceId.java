package app.brarerio;

/**
 * This class contains another resource ID.
 */
public final class OtherResourceId {

    /**
     * Represents the other resource ID.
     */
    public static final int ID_OTHER = 0x7f1112a3;
}
