package payment;

import br.com.miretec.R;

/**
 * Names the payment layouts that the payment bindings inflate.
 */
public final class LayoutIds {
    public static final int list_item = R.layout.verify_card_list_item;
    public static final int recycler = R.layout.recycler;
    public static final int threeTextList = R.layout.three_text_list;
    public static final int details = R.layout.payment_details;
    public static final int imageTextRow = R.layout.image_text_row;
    public static final int debitOptionItem = R.layout.debit_option_item;
    public static final int twoTextList = R.layout.two_text_list;
    public static final int frame_text = R.layout.frame_text;
    public static final int info_item = R.layout.info_item;
    public static final int three_text = R.layout.three_text;
    public static final int three_view = R.layout.three_view;
    public static final int recycler_only = R.layout.recycler_only;
    public static final int list = R.layout.card_brand_list_fragment;
    public static final int item_detail = R.layout.item_detail;
    public static final int image_guideline = R.layout.image_guideline;
    public static final int BUTTON_BAR = R.layout.button_bar;
    public static final int ICON_CARD = R.layout.icon_card;
    public static final int loadingList = R.layout.payment_loading_list;
    public static final int screen_tabs = R.layout.screen_tabs;
    public static final int pagerToolbar = R.layout.ifood_card_onboarding_fragment;

    private LayoutIds() {
    }
    public static final int debitCardLayout = R.layout.debit_card_layout;
    public static final int debit_card_options = R.layout.debit_card_options;
    public static final int itemAction = R.layout.offline_payment_list_item;
    public static final int offlinePaymentEmptyState = R.layout.offline_payment_empty_state;
    public static final int verify_card_payment_suggestion_container = R.layout.verify_card_payment_suggestion_container;
}
