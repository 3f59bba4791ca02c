package app.cart.model

import app.pricing.Money

/**
 * Sealed, so a `when` over an ItemModel can be exhaustive without an else branch once every
 * subclass is covered.
 */
sealed class ItemModel {
    abstract val details: String?
    abstract val effectiveUnitPrice: Money
    abstract val id: String
    abstract val logoUrl: String?
    abstract val name: String
    /**
     * Nullable, and each subclass picks its own default: DELETE, DEFAULT and REPLACE in the
     * delete, patch and replace models, while ReplaceOptionItemModel has none and must be given
     * one.
     */
    abstract val operationType: OperationType?
    abstract val patchRequestChangeId: String
    abstract val quantity: Int
    /**
     * Stored as given: nothing here derives it from effectiveUnitPrice and quantity.
     */
    abstract val totalEffectiveUnitPrice: Money
    abstract val weight: ItemWeight?

    data class DeleteItemModel(
        override val details: String?,
        override val id: String,
        override val patchRequestChangeId: String,
        override val logoUrl: String?,
        override val name: String,
        override val quantity: Int,
        override val weight: ItemWeight?,
        override val totalEffectiveUnitPrice: Money,
        override val operationType: OperationType? = OperationType.DELETE,
        override val effectiveUnitPrice: Money
    ) : ItemModel()

    /**
     * Carries the current quantity, weight and prices next to their new counterparts.
     * selectedOption's default is read from operationType only at construction. copy(operationType
     * = X) keeps the old selectedOption, because copy's defaults are the current property values.
     */
    data class PatchItemModel(
        override val details: String?,
        override val id: String,
        override val patchRequestChangeId: String,
        override val logoUrl: String?,
        override val name: String,
        override val quantity: Int,
        override val weight: ItemWeight?,
        override val totalEffectiveUnitPrice: Money,
        override val effectiveUnitPrice: Money,
        override val operationType: OperationType? = OperationType.DEFAULT,
        val newQuantity: Int,
        val newWeight: ItemWeight?,
        val newTotalEffectiveUnitPrice: Money,
        val newEffectiveUnitPrice: Money,
        // Falls back to the resolved operation type when not given.
        val selectedOption: OperationType? = operationType
    ) : ItemModel()

    /**
     * selectedOption is typed OptionItemModel rather than ReplaceOptionItemModel, and nothing here
     * ties it to an entry of options.
     */
    data class ReplaceItemModel(
        override val details: String?,
        override val id: String,
        override val patchRequestChangeId: String,
        override val logoUrl: String?,
        override val name: String,
        override val quantity: Int,
        override val weight: ItemWeight?,
        override val totalEffectiveUnitPrice: Money,
        override val operationType: OperationType? = OperationType.REPLACE,
        override val effectiveUnitPrice: Money,
        val options: List<ReplaceOptionItemModel>,
        val selectedOption: OptionItemModel?
    ) : ItemModel()

    /**
     * Is itself an ItemModel, so each replacement option carries its own id, quantity, weight and
     * prices.
     */
    data class ReplaceOptionItemModel(
        override val details: String?,
        override val id: String,
        override val patchRequestChangeId: String,
        override val logoUrl: String?,
        override val name: String,
        override val quantity: Int,
        override val weight: ItemWeight?,
        override val totalEffectiveUnitPrice: Money,
        override val operationType: OperationType?,
        override val effectiveUnitPrice: Money
    ) : ItemModel()
}
