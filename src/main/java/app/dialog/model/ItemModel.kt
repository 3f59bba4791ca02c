/*
 * Models the line items a dialog shows, as two sealed variants sharing id, change id, logo, name,
 * optional details and a unit price kept as a String. Item2 holds one quantity, weight and total
 * price; PatchItem holds those plus new values beside them.
 */
package app.dialog.model

import app.cart.model.OperationType
import app.payment2.ImageUrlType

sealed class ItemModel {
    abstract val details: String?
    abstract val id: String
    abstract val patchRequestChangeId: String
    abstract val logoUrl: ImageUrlType
    abstract val name: String
    abstract val unitPrice: String

    data class Item2(
        override val details: String?,
        override val id: String,
        override val patchRequestChangeId: String,
        override val logoUrl: ImageUrlType,
        override val name: String,
        val quantity: Int,
        val weight: ItemWeight,
        override val unitPrice: String,
        val operationType: OperationType,
        val totalUnitPrice: String
    ) : ItemModel()

    /**
     * Each current quantity, weight and price has a new counterpart here, so both states travel in
     * one object.
     */
    data class PatchItem(
        override val details: String?,
        override val id: String,
        override val patchRequestChangeId: String,
        override val logoUrl: ImageUrlType,
        override val name: String,
        val quantity: Int,
        val weight: ItemWeight,
        override val unitPrice: String,
        val totalUnitPrice: String,
        val operationType: OperationType,
        val newQuantity: Int,
        val newWeight: ItemWeight,
        val newUnitPrice: String,
        val newTotalUnitPrice: String
    ) : ItemModel()
}
