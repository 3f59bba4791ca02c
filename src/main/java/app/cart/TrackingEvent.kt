/*
 * Enumerates the cart sections that can be tracked, each paired with a short trackId string.
 */
package app.cart

/**
 * No two entries share a trackId, so each code identifies exactly one entry, and any new entry
 * needs an unused code.
 */
enum class TrackingEvent(val trackId: String) {
    ACCOUNT("ac"),
    ADDRESS("ad"),
    ALCOHOLIC_ITEM_WARNING("aiw"),
    CAMPAIGN("ca"),
    CONFIRM_PURCHASE("cp"),
    CROSS_SELLING("cs"),
    DELIVERY_METHODS("dme"),
    DELIVERY_MODE("dmo"),
    DELIVERY_NOTES_CAROUSEL("dnc"),
    DELIVERY_STATES("ds"),
    DOCUMENT("doc"),
    DONATION("don"),
    DRIVER_TIP("dt"),
    DROP_POINT("dp"),
    GIFT("gi"),
    GROCERIES_CROSS_SELLING("gcs"),
    SOCIAL_BUYING_ITEMS("sbit"),
    ITEMS("it"),
    MERCHANT("me"),
    MINIMUM_ORDER("mo"),
    PAYMENT("pay"),
    REPLACEMENT_MODE("rm"),
    SAVE_MONEY("sm"),
    SHOPPING_LIST("sl"),
    SUMMARY("sum"),
    VOUCHER("vo"),
    GAMIFIED_CASHBACK("gcb"),
}
