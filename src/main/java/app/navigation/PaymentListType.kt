/*
 * Names the payment list contexts, each with a fixed string id, such as "club-subscription" for
 * SUBSCRIPTION.
 */
package app.navigation

enum class PaymentListType(val id: String) {
    DONATION("donation"),
    TIP("tip"),
    MERCHANT("merchant"),
    WALLET("wallet"),
    QR_CODE("qrcode"),
    CLUB_MARKETPLACE("club"),
    SUBSCRIPTION("club-subscription"),
    IFOOD_CARD("ifood-card"),
    NONE("none")
}
