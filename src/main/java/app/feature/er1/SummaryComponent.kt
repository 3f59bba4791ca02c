/*
 * Declaration order here sets summary row order, since rows are sorted by ordinal.
 */
package app.feature.er1

enum class SummaryComponent {
    TITLE,
    SUBTOTAL,
    COMBO,
    ITEMS,
    WALLET_BALANCE,
    VOUCHER,
    REFUND,
    DELIVERY_FEE,
    FEES,
    TOTAL
}
