package app.brarerio;

/**
 * This class contains a single resource ID.
 */
public final class SingleResourceId {

    /**
     * Represents the single resource ID.
     */
    public static final int ID_SINGLE = 0x7f0d051b;
}
