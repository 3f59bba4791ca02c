package app.resourceids3;

import br.com.miretec.R;

/**
 * The QR checkout bindings' view ids under the names they use.
 */
public final class ViewIds {
    public static final int amountInputField = R.id.amountInputField;
    public static final int bottom_barrier = R.id.bottom_barrier;
    public static final int card_tab_divider = R.id.card_tab_divider;
    public static final int card_tab_label_text = R.id.card_tab_label_text;
    public static final int card_tab_price_text = R.id.card_tab_price_text;
    public static final int card_tab_subtitle_text = R.id.card_tab_subtitle_text;
    public static final int card_tab_tax_text = R.id.card_tab_tax_text;
    public static final int closeIcon = R.id.closeIcon;
    public static final int counterText = R.id.counterText;
    public static final int dialog_separator = R.id.dialog_separator;
    public static final int dialog_template_counter_text = R.id.dialog_template_counter_text;
    public static final int dialog_template_footer_image = R.id.dialog_template_footer_image;
    public static final int divider = R.id.divider;
    public static final int errorMessage = R.id.error_message;
    public static final int errorText = R.id.errorText;
    public static final int errorTitle = R.id.error_title;
    public static final int image_view = R.id.image_view;
    public static final int inputField = R.id.inputField;
    public static final int itemAmount = R.id.itemAmount;
    public static final int itemBadge = R.id.itemBadge;
    public static final int itemIcon = R.id.item_icon;
    public static final int label = R.id.label;
    public static final int labelText = R.id.labelText;
    public static final int middle_barrier = R.id.middle_barrier;
    public static final int paymentBackground = R.id.paymentBackground;
    public static final int paymentDivider = R.id.paymentDivider;
    public static final int payment_activity_checkbox_footnote = R.id.payment_activity_checkbox_footnote;
    public static final int payment_activity_confirm_button = R.id.payment_activity_confirm_button;
    public static final int payment_activity_footer_divider = R.id.payment_activity_footer_divider;
    public static final int primary_text = R.id.primary_text;
    public static final int qr_code_checkout_summary_info_container = R.id.qr_code_checkout_summary_info_container;
    public static final int rootContainer = R.id.root_container;
    public static final int secondary_text = R.id.secondary_text;
    public static final int status_icon = R.id.status_icon;
    public static final int top_barrier = R.id.top_barrier;
    public static final int wallet_tab_arrow = R.id.wallet_tab_arrow;
    public static final int wallet_tab_hint_text = R.id.wallet_tab_hint_text;

    private ViewIds() {
    }
}
