/*
 * Maps each help page to a relative path: the first three are readable paths, the others opaque
 * navigation identifiers under a leading segment.
 */
package app.help2

enum class HelpPage(val url: String) {
    ORDER("order"),
    CANCELLATION("cancellation"),
    ACCOUNT_DATA_COPY("account/data-copy"),
    /**
     * Uses an EMPTY leading segment where its neighbours use GUEST.
     */
    CLUB_HELP("EMPTY/navigation/5w14kIQHbA3Z6nVoZVcGzd"),
    IFOOD_CARD_HELP("GUEST/navigation/yA5FiZTwBrAva1FliPDbt"),
    PAYMENT_HELP("GUEST/navigation/2819GIX4BI3I7gGDKgM4W0"),
    WAITING_PAYMENT_FULL_SERVICE("GUEST/navigation/1ctT3TChaKJPVMQQ1rqtms"),
    WAITING_PAYMENT_MARKETPLACE("GUEST/navigation/4PftPvfuPtQxMv3WjOiZa"),
    WAITING_ORDER_DECLINED_IS_FULL_SERVICE("GUEST/navigation/7DzkIMeUsinleijARxwbuC"),
    WAITING_ORDER_DECLINED_IS_MARKETPLACE("GUEST/navigation/4VIujxGOXV561fp17Hug0l"),
    GENERIC_HELP_ARTICLE("")
}
