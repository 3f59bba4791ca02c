// Layout ids under the names the Garro-Rex and order tracking data-binding mappers (br.com.miretec.garrorex.DataBinderMapperImpl, br.com.miretec.waiting.impl.DataBinderMapperImpl) use (the class was missing from the tree).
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

    // Layouts of the order tracking (waiting) data-binding mapper, br.com.miretec.waiting.impl.DataBinderMapperImpl.
    public static final int badge_chat = R.layout.badge_chat;
    public static final int card_notification_view = R.layout.card_notification_view;
    public static final int confirm_order_received_fragment = R.layout.confirm_order_received_fragment;
    public static final int custom_image_button = R.layout.custom_image_button;
    public static final int fallback_waiting_address_content = R.layout.fallback_waiting_address_content;
    public static final int fallback_waiting_content = R.layout.fallback_waiting_content;
    public static final int fallback_waiting_driver = R.layout.fallback_waiting_driver;
    public static final int fallback_waiting_estimated_delivery_time = R.layout.fallback_waiting_estimated_delivery_time;
    public static final int fallback_waiting_final_state = R.layout.fallback_waiting_final_state;
    public static final int fallback_waiting_fragment = R.layout.fallback_waiting_fragment;
    public static final int fallback_waiting_order_detail = R.layout.fallback_waiting_order_detail;
    public static final int fallback_waiting_order_detail_content = R.layout.fallback_waiting_order_detail_content;
    public static final int fallback_waiting_payment_detail = R.layout.fallback_waiting_payment_detail;
    public static final int fallback_waiting_warning_content = R.layout.fallback_waiting_warning_content;
    public static final int ifood_drone = R.layout.ifood_drone;
    public static final int news_fragment = R.layout.news_fragment;
    public static final int notification_in_app_dialog = R.layout.notification_in_app_dialog;
    public static final int pix_ces_dialog = R.layout.pix_ces_dialog;
    public static final int pix_ces_item = R.layout.pix_ces_item;
    public static final int qr_delivery = R.layout.qr_delivery;
    public static final int route_dialog_picker = R.layout.route_dialog_picker;
    public static final int route_dialog_row = R.layout.route_dialog_row;
    public static final int small_badge_view = R.layout.small_badge_view;
    public static final int takeaway_at_park_resume = R.layout.takeaway_at_park_resume;
    public static final int view_delivery_fee = R.layout.view_delivery_fee;
    public static final int view_total = R.layout.view_total;
    public static final int waiting_address_map = R.layout.waiting_address_map;
    public static final int waiting_benefit_item = R.layout.waiting_benefit_item;
    public static final int waiting_card_cancel_confirm = R.layout.waiting_card_cancel_confirm;
    public static final int waiting_card_content = R.layout.waiting_card_content;
    public static final int waiting_cashback_help_dialog = R.layout.waiting_cashback_help_dialog;
    public static final int waiting_confirm_takeaway_at_park = R.layout.waiting_confirm_takeaway_at_park;
    public static final int waiting_container_fragment = R.layout.waiting_container_fragment;
    public static final int waiting_delivery_cancelled = R.layout.waiting_delivery_cancelled;
    public static final int waiting_delivery_cancelled_order_detail = R.layout.waiting_delivery_cancelled_order_detail;
    public static final int waiting_delivery_concluded = R.layout.waiting_delivery_concluded;
    public static final int waiting_dish_item = R.layout.waiting_dish_item;
    public static final int waiting_driver = R.layout.waiting_driver;
    public static final int waiting_empty_state = R.layout.waiting_empty_state;
    public static final int waiting_fragment = R.layout.waiting_fragment;
    public static final int waiting_multidrop_alert = R.layout.waiting_multidrop_alert;
    public static final int waiting_order_detail = R.layout.waiting_order_detail;
    public static final int waiting_order_evaluate = R.layout.waiting_order_evaluate;
    public static final int waiting_order_evaluate_item_row = R.layout.waiting_order_evaluate_item_row;
    public static final int waiting_order_map = R.layout.waiting_order_map;
    public static final int waiting_order_rating = R.layout.waiting_order_rating;
    public static final int waiting_park_number_input_dialog = R.layout.waiting_park_number_input_dialog;
    public static final int waiting_payment_detail = R.layout.waiting_payment_detail;
    public static final int waiting_replacement_product_card = R.layout.waiting_replacement_product_card;
    public static final int waiting_simple_toolbar = R.layout.waiting_simple_toolbar;
    public static final int waiting_take_away = R.layout.waiting_take_away;
    public static final int waiting_timeline_fragment = R.layout.waiting_timeline_fragment;
    public static final int waiting_card_box_info = R.layout.waiting_card_box_info;
    public static final int waiting_card_driver_contact = R.layout.waiting_card_driver_contact;
    public static final int waiting_card_driver_view = R.layout.waiting_card_driver_view;
    public static final int waiting_card_notification_banner = R.layout.waiting_card_notification_banner;
    public static final int waiting_card_order_detail = R.layout.waiting_card_order_detail;
    public static final int waiting_card_order_summary = R.layout.waiting_card_order_summary;
    public static final int waiting_card_pickup_info = R.layout.waiting_card_pickup_info;
    public static final int waiting_card_previous_orders = R.layout.waiting_card_previous_orders;
    public static final int waiting_card_takeaway_status = R.layout.waiting_card_takeaway_status;
}
