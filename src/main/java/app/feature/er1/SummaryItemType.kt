/*
 * Enumerates four summary row kinds, from title through refund item.
 */
package app.feature.er1

enum class SummaryItemType {
    TITLE,
    ITEM,
    SINGLE_PAYMENT_ITEM,
    REFUND_ITEM
}
