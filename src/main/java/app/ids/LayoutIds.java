package app.ids;

import br.com.miretec.R;

/**
 * Names the payment card layouts that the card bindings inflate.
 */
public final class LayoutIds {
    public static final int header_card = R.layout.transaction_details_dialog;
    public static final int form_footer = R.layout.form_footer;
    public static final int verify_card_dialog = R.layout.verify_card_dialog;
    public static final int icon_title_subtitle = R.layout.ifood_card_onboarding_step_fragment;

    public static final int tag_item = R.layout.card_brand_list_item;
    public static final int screen_content = R.layout.verify_card_fragment;

    private LayoutIds() {
    }
}
