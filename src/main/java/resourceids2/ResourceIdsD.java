/*
 * Holds four compile-time int constants; changing a value requires recompiling every class that
 * reads it.
 */
package resourceids2;

public final class ResourceIdsD {

    public static final int activate = 2131821584;
    public static final int card_payment_info = 2131821589;
    public static final int message_reminders_summary_mobile = 2131821598;
    public static final int request_receipt_option_summary = 2131823051;
}
