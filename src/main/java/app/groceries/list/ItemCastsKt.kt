/*
 * Unchecked casts from BaseViewModel to its subtypes; each throws ClassCastException when the
 * instance is another type.
 */
package app.groceries.list

fun BaseViewModel.asDiscountItem(): SearchItemBase {
    return this as SearchItemBase
}

fun BaseViewModel.asReplacementItem(): ReplacementParams {
    return this as ReplacementParams
}

val BaseViewModel.replaceableItemArgs: ReplacementParams
    get() = asReplacementItem()

fun BaseViewModel.asPromoItem(): BagRequest {
    return this as BagRequest
}
