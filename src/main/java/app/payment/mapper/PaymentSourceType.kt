/*
 * Kinds of payment source, sent by name as each request source's type.
 */
package app.payment.mapper

enum class PaymentSourceType {
    TOKEN,
    CARD_TOKEN,
    OFFLINE,
    WALLET_ACCOUNT
}
