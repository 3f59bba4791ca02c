/*
 * Discount kinds, each paired with the short string code it holds.
 */
package br.com.miretec.offers.business

enum class DiscountType(val value: String) {
    ITEM_PERCENT_DISCOUNT("IPD"),
    IEM_FIXED_DISCOUNT("IFD")
}
