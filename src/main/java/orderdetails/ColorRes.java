package orderdetails;

/**
 * Names the colours of the order detail cashback help dialog under these keys.
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int cashbackHighlight = R.color.cashback_positive;
}
