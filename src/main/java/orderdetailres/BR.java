package orderdetailres;

/**
 * Data binding variable ids of the order detail screen's binding, numbered as in a generated BR;
 * 0 (_all) stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int actionModel = 1;
    public static final int actionState = 2;
    public static final int cardModel = 3;
    public static final int emptyModel = 4;
    public static final int errorModel = 5;
    public static final int footerState = 6;
    public static final int headerState = 7;
    public static final int loadingModel = 8;

    private BR() {
    }
}
