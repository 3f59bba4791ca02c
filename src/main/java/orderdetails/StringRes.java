package orderdetails;

/**
 * Names the texts of the order detail cashback help dialog under these keys.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int cashbackHelpMessageStart = R.string.order_detail_cashback_help_message_start;
    public static final int cashbackHelpMessageEnd = R.string.order_detail_cashback_help_message_end;
}
