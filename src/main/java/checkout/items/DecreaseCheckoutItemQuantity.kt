/*
 * Lowers an item's quantity in the current checkout cart through the mediator, and drops the item
 * once its quantity reaches zero or below. updateItemQuantity rejects non-positive amounts. Inside
 * the mediator's cart update it reports a REMOVE event and rebuilds the online cart with
 * decreaseItem. decreaseItem shrinks the item's total value by a per-unit share and records the
 * changed copy in lastUpdatedItem, which is cleared at the start of each call.
 */
package checkout.items

import app.cart.CartModel
import app.cart.ItemsModel
import app.cart.ItemsModel.ItemModel
import checkout.state.PaymentStatus
import app.order.extensions.findItemByLocalId
import app.feed.action.FeedActionHandler
import app.checkout.mediator.CheckoutUpdateMediator
import app.result2.Result2
import app.cart.analytics2.CartTracker
import java.math.BigDecimal
import java.math.RoundingMode

class DecreaseCheckoutItemQuantity(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val itemsEventsRouter: CartTracker,
) : UpdateCheckoutItemQuantity {

    /**
     * Holds the reduced copy from the latest decrease; it stays null when the item was removed or
     * not matched.
     */
    private var lastUpdatedItem: ItemModel? = null

    companion object

    private fun ItemsModel.decreaseItem(
        itemLocalId: String,
        quantity: Int,
    ): ItemsModel {
        val newItems = items.mapNotNull { item ->
            if (item.identityKey != itemLocalId) {
                item
            } else {
                val newQuantity = item.quantity - quantity
                // Items whose quantity drops to zero or below are removed
                if (newQuantity <= 0) {
                    null
                } else {
                    // The per-unit value is the total divided by the old quantity at the total's
                    // own scale, falling back to unitPrice when there is no total; for example,
                    // 10.00 over 3 gives 3.33.
                    val oldValuePerItem = item.totalValue?.let {
                        it.divide(BigDecimal.valueOf(item.quantity.toLong()), RoundingMode.HALF_EVEN)
                    } ?: item.unitPrice

                    // The difference is rounded to two decimals, so removing 1 of those 3
                    // subtracts 3.33 and leaves a total of 6.67.
                    val oneLessItemDiff = oldValuePerItem.multiply(
                        BigDecimal.valueOf(quantity.toLong())
                    ).setScale(
                        2,
                        RoundingMode.HALF_UP,
                    )
                    item.copy(
                        quantity = newQuantity,
                        totalValue = item.totalValue?.let {
                            it - oneLessItemDiff
                        },
                    ).also {
                        lastUpdatedItem = it
                    }
                }
            }
        }
        return copy(
            items = newItems,
        )
    }

    private fun emitItemRemoved(
        code: String,
        quantity: Int,
        source: FeedActionHandler,
        analyticsId: String?,
    ) {
        analyticsId?.let { itemsEventsRouter.trackItemChange(it, code, CartTracker.CartAction.REMOVE, quantity, source) }
    }

    override suspend fun updateItemQuantity(
        itemLocalId: String,
        quantity: Int,
        source: FeedActionHandler,
    ): Result2<CartModel?, PaymentStatus> {
        // Non-positive amounts fail with Pending before the cart is read or changed.
        if (quantity <= 0) {
            return Result2.Failure(PaymentStatus.Pending)
        }
        lastUpdatedItem = null
        // A success passes the updated cart through, and a mediator failure is reported as
        // PaymentStatus.Completed.
        return when (val result =
            checkoutMediator.updateCurrentCart { cart ->
                cart.findItemByLocalId(itemLocalId)?.let {
                    // The event carries the requested amount, not the amount actually taken off.
                    // It is skipped when the item is missing or the cart has no analyticsId.
                    emitItemRemoved(it.code, quantity, source, cart.analyticsId)
                }
                cart.copy(
                    onlineCart = cart.onlineCart.copy(
                        items = cart.onlineCart.items.decreaseItem(
                            itemLocalId = itemLocalId,
                            quantity = quantity,
                        )
                    )
                )
            }) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> Result2.Failure(
                PaymentStatus.Completed
            )
        }
    }

}
