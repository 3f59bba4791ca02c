/*
 * Holds a proposed change to an order: its identifiers, timestamps, cancellation flags, the
 * before-and-after summary, the store and three separate lists of items to delete, patch and
 * replace. Value equality and hashing cover all fifteen constructor fields, including the private
 * ones, so two summaries that differ only in a hidden string are unequal.
 */
package app.cart.model

import java.util.Date

/**
 * approvedAt, cancelledAt and reason are private nullable strings, unlike the Date timestamps, yet
 * they still count in equals, hashCode and toString.
 */
class PatchSummaryModel(
        val orderWillBeCancelled: Boolean,
        val orderWillBeCancelledOnTimeout: Boolean,
        val approvalTimeout: Date,
        val createdAt: Date,
        private val approvedAt: String?,
        private val cancelledAt: String?,
        val orderUuid: String,
        val patchId: String,
        private val reason: String?,
        val changeLevel: ChangeLevel,
        val orderSummaryModel: OrderSummaryModel,
        val storeModel: StoreModel,
        val deleteItems: List<ItemModel>,
        val patchItems: List<ItemModel>,
        val replaceItems: List<ItemModel>
) {
    /**
     * List fields are compared element by element in order, so the same items in another order
     * make two summaries unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatchSummaryModel) return false

        if (orderWillBeCancelled != other.orderWillBeCancelled) return false
        if (orderWillBeCancelledOnTimeout != other.orderWillBeCancelledOnTimeout) return false
        if (approvalTimeout != other.approvalTimeout) return false
        if (createdAt != other.createdAt) return false
        if (approvedAt != other.approvedAt) return false
        if (cancelledAt != other.cancelledAt) return false
        if (orderUuid != other.orderUuid) return false
        if (patchId != other.patchId) return false
        if (reason != other.reason) return false
        if (changeLevel != other.changeLevel) return false
        if (orderSummaryModel != other.orderSummaryModel) return false
        if (storeModel != other.storeModel) return false
        if (deleteItems != other.deleteItems) return false
        if (patchItems != other.patchItems) return false
        if (replaceItems != other.replaceItems) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans hash as 1 / 0
        var result = if (orderWillBeCancelled) 1 else 0
        result = 31 * result + (if (orderWillBeCancelledOnTimeout) 1 else 0)
        result = 31 * result + approvalTimeout.hashCode()
        result = 31 * result + createdAt.hashCode()
        // A null string adds 0 to the hash, matching equals, where two nulls are equal.
        result = 31 * result + (approvedAt?.hashCode() ?: 0)
        result = 31 * result + (cancelledAt?.hashCode() ?: 0)
        result = 31 * result + orderUuid.hashCode()
        result = 31 * result + patchId.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + changeLevel.hashCode()
        result = 31 * result + orderSummaryModel.hashCode()
        result = 31 * result + storeModel.hashCode()
        result = 31 * result + deleteItems.hashCode()
        result = 31 * result + patchItems.hashCode()
        // Each step multiplies the running value by 31 and adds the next field's hash; Int
        // arithmetic wraps on overflow rather than failing.
        result = 31 * result + replaceItems.hashCode()
        return result
    }

    /**
     * Prints every field, including the private ones and the full item lists, so the text can be
     * long.
     */
    override fun toString(): String {
        return "PatchSummaryModel(orderWillBeCancelled=$orderWillBeCancelled, orderWillBeCancelledOnTimeout=$orderWillBeCancelledOnTimeout, approvalTimeout=$approvalTimeout, createdAt=$createdAt, approvedAt=$approvedAt, cancelledAt=$cancelledAt, orderUuid=$orderUuid, patchId=$patchId, reason=$reason, changeLevel=$changeLevel, orderSummaryModel=$orderSummaryModel, storeModel=$storeModel, deleteItems=$deleteItems, patchItems=$patchItems, replaceItems=$replaceItems)"
    }
}
