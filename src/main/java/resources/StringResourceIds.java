package resources;

import br.com.miretec.R;

/**
 * Names the app resources that the order screens use under these keys.
 */
public final class StringResourceIds {
    public static final int actionText = R.string.action_text;
    public static final int bagOptionButton = R.string.bag_option_button;
    public static final int cancelledOfflinePaymentDisclaimer = R.string.cancelled_offline_payment_disclaimer;
    public static final int cancelledOnlinePaymentDisclaimer = R.string.cancelled_online_payment_disclaimer;
    public static final int cancelledTitle = R.string.cancelled_title;
    public static final int changeAddressButton = R.string.change_address_button;
    public static final int changeOrderScheduleButton = R.string.change_order_schedule_button;
    public static final int changePaymentMethodButton = R.string.change_payment_method_button;
    public static final int chatBadgeActive = R.string.chat_badge_active;
    public static final int chatBadgeDefault = R.string.chat_badge_default;
    public static final int chatWaitingDescription = R.string.chat_waiting_description;
    public static final int contactInfoButton = R.string.contact_info_button;
    public static final int customerNotFoundButton = R.string.customer_not_found_button;
    public static final int declinedMessage = R.string.declined_message;
    public static final int declinedPixMessage = R.string.declined_pix_message;
    public static final int declinedPixWithDiscountMessage = R.string.declined_pix_with_discount_message;
    public static final int declinedTitle = R.string.declined_title;
    public static final int declinedWithDiscountMessage = R.string.declined_with_discount_message;
    public static final int defaultOfflinePaymentDisclaimer = R.string.default_offline_payment_disclaimer;
    public static final int defaultOnlinePaymentDisclaimer = R.string.default_online_payment_disclaimer;
    public static final int dismiss_cancellation_dialog = R.string.dismiss_cancellation_dialog;
    public static final int driverChat = R.string.driver_chat;
    public static final int driverChatWaiting = R.string.driver_chat_waiting;
    public static final int errorMessage = R.string.error_message;
    public static final int failDescription = R.string.fail_description;
    public static final int failTitle = R.string.fail_title;
    public static final int merchantNotFoundMessage = R.string.merchant_not_found_message;
    public static final int missingVoucherBagOptionButton = R.string.missing_voucher_bag_option_button;
    public static final int ok_alert = R.string.ok_alert;
    public static final int orderCancelledDialogTitle = R.string.order_cancelled_dialog_title;
    public static final int orderCancelledOfflinePaymentSubtitle = R.string.order_cancelled_offline_payment_subtitle;
    public static final int orderCancelledOnlinePaymentSubtitle = R.string.order_cancelled_online_payment_subtitle;
    public static final int orderCodeFallback = R.string.order_code_fallback;
    public static final int orderDetailsButton = R.string.order_details_button;
    public static final int orderTracking_chatInfo_active = R.string.order_tracking_chat_info_active;
    public static final int orderTracking_chatInfo_highlight_disabled = R.string.order_tracking_chat_info_highlight_disabled;
    public static final int orderTracking_chatInfo_textBox_waitingMerchant_title_disabled = R.string.order_tracking_chat_info_text_box_waiting_merchant_title_disabled;
    public static final int orderTracking_chatInfo_waitingMerchant = R.string.order_tracking_chat_info_waiting_merchant;
    public static final int park_error_dialog_cancel = R.string.park_error_dialog_cancel;
    public static final int park_error_dialog_try_again = R.string.park_error_dialog_try_again;
    public static final int recommendationButton = R.string.recommendation_button;
    public static final int rejectedOfflinePaymentDisclaimer = R.string.rejected_offline_payment_disclaimer;
    public static final int rejectedOnlinePaymentDisclaimer = R.string.rejected_online_payment_disclaimer;
    public static final int successDescription = R.string.success_description;
    public static final int successTitle = R.string.success_title;
    public static final int supportPhoneDescription = R.string.support_phone_description;
    public static final int supportPhoneLabel = R.string.support_phone_label;
    public static final int tipMessage = R.string.tip_message;
    public static final int tipSentMessage = R.string.tip_sent_message;
    public static final int tipSentTitle = R.string.tip_sent_title;
    public static final int tipTitle = R.string.tip_title;
    public static final int tryAgainButton = R.string.try_again_button;
    public static final int understand_action = R.string.understand_action;
    public static final int voucherOptionButton = R.string.voucher_option_button;

    private StringResourceIds() {
    }
}
