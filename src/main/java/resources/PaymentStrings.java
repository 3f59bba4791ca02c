package resources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing resources.PaymentStrings use.
 */
public final class PaymentStrings {
    private PaymentStrings() {
    }

    public static final int NEW_BADGE_CONTENT = R.string.new_badge_content;
    public static final int NEW_BADGE_SUBTITLE = R.string.new_badge_subtitle;
    public static final int bankDraftLabel = R.string.bank_draft_label;
    public static final int online_payment_title = R.string.online_payment_title;
    public static final int orderIdFormat = R.string.order_id_format;
    public static final int paymentNumberFormat = R.string.payment_number_format;
    public static final int web_page_title = R.string.web_page_title;
}
