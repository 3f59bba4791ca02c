package payment;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing payment.PaymentStrings use.
 */
public final class PaymentStrings {
    private PaymentStrings() {
    }

    public static final int brandLabel = R.string.brand_label;
    public static final int tabsToolbarText = R.string.tabs_toolbar_text;
    public static final int verify_card_subtitle = R.string.verify_card_subtitle;
    public static final int verify_card_title = R.string.verify_card_title;
}
