/*
 * Groups the replaceable items of one replacement list with an optional wallet refund opt-in flag.
 */
package app.replacement2

public data class ReplacementItemsUiModel(
    private val replacementListId: String,
    var replaceableItems: List<ReplaceableItemsUiModel>?,
    val showWalletRefundOptIn: Boolean?
)
