/*
 * Mutable row model that pairs an icon and label with its action, plus optional selected-state
 * text and accessibility descriptions.
 */
package app.merchant.dialog

internal data class MerchantDialogItemModel(
    var icon: Int,
    var name: String,
    var nameSelected: String? = null,
    var contentDescription: String? = null,
    var contentDescriptionSelected: String? = null,
    val action: MerchantDialogAction,
    var isSelected: Boolean? = null
)
