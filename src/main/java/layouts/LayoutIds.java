// Layout ids under the names the Garro-Rex data-binding mapper (br.com.miretec.garrorex.DataBinderMapperImpl) uses (the class was missing from the tree).
package layouts;

import br.com.miretec.R;

public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int active_club_card_view = R.layout.active_club_card_view;
    public static final int active_game_card_view = R.layout.active_game_card_view;
    public static final int benefit_detail_card_view = R.layout.benefit_detail_card_view;
    public static final int club_element_expiration_style = R.layout.club_element_expiration_style;
    public static final int club_empty_state_v2_view = R.layout.club_empty_state_v2_view;
    public static final int club_empty_state_view = R.layout.club_empty_state_view;
    public static final int club_sylemex_checkout_content = R.layout.club_sylemex_checkout_content;
    public static final int club_sylemex_checkout_fragment = R.layout.club_sylemex_checkout_fragment;
    public static final int club_sylemex_error_state = R.layout.club_sylemex_error_state;
    public static final int club_sylemex_multi_offer_checkout_content = R.layout.club_sylemex_multi_offer_checkout_content;
    public static final int club_sylemex_multi_offer_checkout_fragment = R.layout.club_sylemex_multi_offer_checkout_fragment;
    public static final int club_sylemex_multi_offer_checkout_purchase_option_item = R.layout.club_sylemex_multi_offer_checkout_purchase_option_item;
    public static final int club_sylemex_multi_offer_success_state = R.layout.club_sylemex_multi_offer_success_state;
    public static final int club_sylemex_profile_fragment = R.layout.club_sylemex_profile_fragment;
    public static final int club_sylemex_purchase_dialog = R.layout.club_sylemex_purchase_dialog;
    public static final int club_sylemex_success_state = R.layout.club_sylemex_success_state;
    public static final int club_sylemex_success_voucher_box = R.layout.club_sylemex_success_voucher_box;
    public static final int club_progress_card_v2_view = R.layout.club_progress_card_v2_view;
    public static final int club_progress_card_view = R.layout.club_progress_card_view;
    public static final int divider_view = R.layout.divider_view;
    public static final int error_club_card_view = R.layout.error_club_card_view;
    public static final int expired_club_card_view = R.layout.expired_club_card_view;
    public static final int info_card_view = R.layout.info_card_view;
    public static final int info_poster_view = R.layout.info_poster_view;
    public static final int loading_club_card_view = R.layout.loading_club_card_view;
    public static final int message_card_view = R.layout.message_card_view;
    public static final int progress_box_view = R.layout.progress_box_view;
    public static final int statement_item_card_view = R.layout.statement_item_card_view;
    // The Garro-Rex text card (tag layout/text_view_0); SimpleCardBinding inflates it under this name.
    public static final int text_view = R.layout.club_text_view;
    public static final int thumb_info_banner_card_view = R.layout.thumb_info_banner_card_view;
}
