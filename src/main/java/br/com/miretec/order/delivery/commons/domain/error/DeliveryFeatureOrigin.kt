/*
 * Lists the screens and features an order-delivery error can come from, each paired with a
 * snake_case origin label. The companion's parse turns a stored or passed string back into a
 * constant and falls back to UNKNOWN.
 */
package br.com.miretec.order.delivery.commons.domain.error

enum class DeliveryFeatureOrigin(val origin: String) {
    WAITING("waiting_screen"),
    WAITING_CANCELLED("waiting_cancelled_feature"),
    WAITING_CONTAINER("waiting_container_polling_order"),
    WAITING_FALLBACK("waiting_fallback_screen"),
    WAITING_CREATE_SHARE_LINK("waiting_create_share_link_feature"),
    WAITING_HELP_CLICK("waiting_help_click_feature"),
    WAITING_PAYMENT("waiting_payment_screen"),
    WAITING_PAYMENT_GET_PENDING_PIX_ORDER("waiting_payment_get_pending_pix_order"),
    WAITING_PLATFORM("waiting_platform"),
    HELP_CAPABILITIES("help_capability_feature"),
    CONTEXT_CARD("checkout_context_card"),
    CHECKOUT_PROCESSOR("checkout_processor"),
    ORDER_LIST("order_list_screen"),
    ORDER_EDIT_CHAT("order_edit_chat_screen"),
    ORDER_DETAILS("order_details_screen"),
    ORDER_EVALUATION("order_evaluation_screen"),
    ORDER_EVALUATION_REALIZED("order_evaluation_realized_screen"),
    HOME_TIP_DIALOG("home_tip_dialog_feature"),
    TIP_DIALOG("tip_dialog_feature"),
    TIP_SCREEN("tip_screen"),
    DISH("dish_screen"),
    PAYMENT_REMOVE_CARD("payment_remove_card_feature"),
    DISCOVERY_PAGE("discovery_page_screen"),
    HOME_CONTENT("home_content_screen"),
    DEEP_LINK_STATUS("deeplink_status"),
    DEEP_LINK_EVALUATION("deeplink_evaluation"),
    CHAT("chat_screen"),
    CALL_RESTAURANT("call_restaurant_screen"),
    CALL_RESTAURANT_FEEDBACK("call_restaurant_feedback_screen"),
    UNKNOWN("unknown_feature");

    companion object {
        /**
         * Matches the input against the constant names, such as "TIP_SCREEN", not against the
         * origin labels, so "tip_screen" gives UNKNOWN. The match is case-sensitive, and an empty
         * or unmatched string also yields UNKNOWN.
         */
        fun parse(featureOrigin: String): DeliveryFeatureOrigin {
            var origin: DeliveryFeatureOrigin = UNKNOWN

            // Scans in declaration order and stops at the first equal name; names are unique, so
            // at most one constant can match.
            for (it in values()) {
                if (it.name == featureOrigin) {
                    origin = it
                    break
                }
            }
            return origin
        }
    }
}
