/*
 * Enumerates the entry points from which payment screens are opened; the navigator passes the
 * chosen value into fragment args.
 */
package app.navigation

enum class AccessPoint2 {
    WALLET,
    QR_CODE,
    LOOP_PLAN,
    TIP,
    DONATION,
    WALLET_HOME,
    WAITING,
    CHECKOUT,
    CHECKOUT_VOUCHER,
    CLUB_MARKETPLACE,
    SUBSCRIPTION,
    CARD_TOKENIZATION_DEEP_LINK,
    PAYMENT_AREA,
    QRCODE_CHECKOUT,
    IFOOD_CARD,
    DEEP_LINK,
    IFOOD_BENEFITS_ACCOUNT_LINKING,
    ORDER_DETAILS
}
