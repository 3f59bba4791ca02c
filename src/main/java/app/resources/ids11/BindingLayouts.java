package app.resources.ids11;

import br.com.miretec.R;

/**
 * Layout ids of the merchant page bindings, under the names they use.
 */
public final class BindingLayouts {
    private BindingLayouts() {
    }

    public static final int flex_text = R.layout.flex_text;
    public static final int flex_view = R.layout.flex_view;
    public static final int icon_text = R.layout.icon_text;
    public static final int infoRow = R.layout.info_row;
    public static final int listRow = R.layout.list_row;
    public static final int loadingList = R.layout.state_loading_list;
    public static final int loading_state = R.layout.loading_state;
    public static final int merchantInfoCard = R.layout.merchant_info_card;
    public static final int merchantPage = R.layout.fragment_merchant_profile;
    public static final int merchantProfileToolbar = R.layout.merchant_profile_toolbar;

    public static final int valreDex = R.layout.valre_dex;

    // The same layouts under the names the merchant profile's data-binding mapper gives them.
    public static final int FRAGMENT_MERCHANT_LEGAL_INFORMATION = valreDex;
    public static final int FRAGMENT_MERCHANT_PROFILE = merchantPage;
    public static final int FRAGMENT_MERCHANT_PROFILE_ABOUT = merchantInfoCard;
    public static final int MERCHANT_OPENING_HOURS_EVIDENCE_ITEM = infoRow;
    public static final int MERCHANT_OPENING_HOURS_FRAGMENT = loadingList;
    public static final int MERCHANT_OPENING_HOURS_LIST_ITEM = listRow;
    public static final int MERCHANT_PAYMENT_GROUP = flex_text;
    public static final int MERCHANT_PAYMENT_ITEM = icon_text;
    public static final int MERCHANT_PAYMENT_SECTION = flex_view;
    public static final int MERCHANT_PROFILE_PAYMENT_FRAGMENT = loading_state;
    public static final int MERCHANT_PROFILE_TOOLBAR = merchantProfileToolbar;
}
