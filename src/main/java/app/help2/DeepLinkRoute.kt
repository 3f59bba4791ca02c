/*
 * Gives each deep-link kind its URI string: some constants are bare scheme prefixes for
 * recognising a link's kind, the rest are full templates whose angle-bracket tokens such as
 * <order_uuid> are placeholders for values.
 */
package app.help2

enum class DeepLinkRoute(val route: String) {
    NAV_DEEPLINK_PREFIX("shopapp://"),
    NAV_LOCAL_PREFIX("shopapp-nav://"),
    NAV_EMAIL_PREFIX("mailto:"),
    /**
     * The logout, login and download strings all start with this, so testing this prefix alone
     * cannot tell them apart.
     */
    NAV_ACTION_PREFIX("shopapp-action://"),
    /**
     * Equals NAV_ACTION_DOWNLOAD's template cut before <url>, so the text after it is the download
     * address.
     */
    NAV_ACTION_DOWNLOAD_PREFIX("shopapp-action://download?url="),
    NAV_DISMISS("shopapp-nav://dismiss"),
    NAV_CHAT("shopapp://chat/<chat_id>?isNew=<is_new>&cesReviewType=<ces_review_type>&cesReviewTitle=<ces_review_title>"),
    NAV_CHAT_INBOX("shopapp://inbox"),
    NAV_CALL_RESTAURANT("shopapp://call-restaurant?orderId=<order_id>&merchantId=<merchant_id>&phoneNumber=<phone_number>"),
    NAV_ORDER_STATUS("shopapp://status/<order_uuid>"),
    NAV_ORDER_DETAIL("shopapp://order-details/<order_uuid>"),
    NAV_ACCOUNT("shopapp://account"),
    NAV_VOUCHER_WALLET("shopapp://voucher/wallet"),
    NAV_ORDER_LIST("shopapp://order-list"),
    NAV_ORDER_EVALUATION("shopapp://evaluation/<order_uuid>"),
    NAV_PAYMENT_OPTIONS("shopapp://wallet"),
    NAV_SETTINGS_NOTIFICATIONS("shopapp://settings/notifications"),
    NAV_RESTAURANT_MENU("shopapp://restaurant/<restaurant_uuid>"),
    NAV_ACTION_LOGOUT("shopapp-action://logout"),
    NAV_ACTION_LOGIN("shopapp-action://login"),
    NAV_DRABEZA_PAY_HOME("shopapp://paywallet"),
    NAV_ACTION_DOWNLOAD("shopapp-action://download?url=<url>"),
    NAV_ORDER_EDIT("shopapp://order-editing/<order_uuid>/<patch_id>"),
    NAV_CONTACT_DETAILS("shopapp://contact-details"),
    NAV_COMMAND_PREFIX("shopapp-command://")
}
