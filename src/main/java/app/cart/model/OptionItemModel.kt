/*
 * Pairs an operation type with an optional replacement option, null by default.
 */
package app.cart.model

data class OptionItemModel(
    val operationType: OperationType,
    val option: ItemModel.ReplaceOptionItemModel? = null
)
