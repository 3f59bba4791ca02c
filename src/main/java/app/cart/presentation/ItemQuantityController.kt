package app.cart.presentation

import app.cart.CartModel
import app.cart.ItemsModel
import app.common.orFalse
import app.feed.action.FeedAction
import app.ids2.StringIds
import app.util.collections.replaceFirstMatching
import norlalix.NorlaLix
import checkout.plugin.PluginContext2
import kotlinx.coroutines.launch
import util.numeric.toIntOrZero
import java.math.RoundingMode

/**
 * Controller interface for managing item quantities in UI components
 */
internal interface ItemQuantityController {
    val limit: ItemsPluginUiModel?
    val pluginContext: PluginContext2
    val onQuantityChanged: (Pair<String, Int>) -> Unit

    suspend fun fetchCart(): CartModel?

    fun updateState(cart: CartModel)

    fun dispatchAction(action: NorlaLix)

    fun updateItemQuantity(
        itemQuantity: Pair<String, Int>,
        refreshContent: FeedAction = FeedAction.ShareAction,
    )

    /**
     * Show the quantity limit message with the limit as argument
     */
    private fun showMessageResource(limitValue: Int) {
        dispatchAction(
            NorlaLix.ShowMessageWithArgsState(StringIds.itemQuantityLimitMessage, arrayOf<Any>(limitValue)),
        )
    }

    /**
     * Replace the target item's quantity and recalculate its total price from the unit price
     */
    private fun ItemsModel.redistributeQuantity(
        targetItemLocalId: String,
        getQuantity: (currentQuantity: Int, otherItemsQuantity: Int) -> Int,
    ): ItemsModel {
        // Only items with a different localId are summed, so the target item's own quantity never
        // counts twice.
        val otherItemsQuantity =
            items
                .filter { it.identityKey != targetItemLocalId }
                .sumOf { it.quantity }
        return copy(
            items =
                items.replaceFirstMatching(
                    { it.identityKey == targetItemLocalId },
                    { item ->
                        val quantity = getQuantity(item.quantity, otherItemsQuantity)
                        val totalValue =
                            if (item.quantity > 0) {
                                // The stored total is scaled by the new quantity over the old
                                // quantity, so a total of 10.00 for 4 items gives 5.00 for 2. The
                                // fallback to unitPrice covers a null total and a zero quantity,
                                // which would fail to divide.
                                item.totalValue
                                    ?.multiply(quantity.toBigDecimal())
                                    ?.divide(item.quantity.toBigDecimal(), RoundingMode.HALF_EVEN)
                                    ?: item.unitPrice.multiply(quantity.toBigDecimal())
                            } else {
                                item.unitPrice.multiply(quantity.toBigDecimal())
                            }
                        item.copy(
                            quantity = quantity,
                            totalValue = totalValue,
                        )
                    },
                ),
        )
    }

    /**
     * Update item quantity in local state
     */
    private suspend fun updateItemQuantityLocally(
        localId: String,
        getQuantity: (currentQuantity: Int, otherItemsQuantity: Int) -> Int,
    ) {
        // With no cart there is nothing to update, and no message or callback fires.
        val cart = fetchCart() ?: return
        updateState(
            cart.copy(
                onlineCart =
                    cart.onlineCart.copy(
                        items =
                            cart.onlineCart.items
                                .redistributeQuantity(
                                    targetItemLocalId = localId,
                                    getQuantity = getQuantity,
                                ),
                    ),
            ),
        )
    }

    /**
     * Check if quantity has exceeded the limit
     */
    private fun isLimitReached(currentQuantity: Int): Boolean =
        limit?.let { it.maxItemsPerOrder < currentQuantity }.orFalse()

    /**
     * Update local item quantity with limit checking
     */
    private suspend fun updateItemQuantityWithDebounce(
        localId: String,
        removeSource: FeedAction = FeedAction.ShareAction,
        changeQuantity: (quantity: Int) -> Int,
    ) {
        updateItemQuantityLocally(localId) { currentQuantity, otherItemsQuantity ->
            val quantity = changeQuantity(currentQuantity)
            val newItem = localId to quantity
            // The limit applies to the whole cart, so it is checked against this item's new
            // quantity plus every other item's quantity.
            val currentItemsQuantity = otherItemsQuantity + quantity
            val changed = quantity > currentQuantity
            val limitReached = isLimitReached(currentItemsQuantity)
            val hasQuantity = quantity > 0
            // With no limit the message argument falls back to zero; the message is shown only
            // when a limit exists.
            val limitValue = limit?.maxItemsPerOrder.toIntOrZero()
            // Only a rise is blocked at the limit, so a cart already over it can still be reduced
            // or emptied.
            if (limitReached && changed) {
                showMessageResource(limitValue = limitValue)
                // Returning the current quantity leaves the item unchanged in local state.
                return@updateItemQuantityLocally currentQuantity
            } else if (hasQuantity) {
                onQuantityChanged(newItem)
                return@updateItemQuantityLocally quantity
            } else {
                // A quantity of zero or below goes through the removal path with the caller's
                // removeSource instead of the regular quantity callback.
                updateItemQuantity(
                    itemQuantity = newItem,
                    refreshContent = removeSource,
                )
                return@updateItemQuantityLocally quantity
            }
        }
    }

    /**
     * Decrement the item quantity by 1.
     */
    fun decrementItemQuantity(localId: String) {
        pluginContext.coroutineScope.launch {
            updateItemQuantityWithDebounce(
                localId = localId,
                changeQuantity = { quantity -> quantity - 1 },
            )
        }
    }

    /**
     * Increment the item quantity by 1.
     * If the item quantity after increment exceeds the maxQuantity, show the limit message instead
     */
    fun incrementItemQuantity(localId: String) {
        pluginContext.coroutineScope.launch {
            updateItemQuantityWithDebounce(
                localId = localId,
                changeQuantity = { quantity -> quantity + 1 },
            )
        }
    }

    /**
     * Remove item from cart.
     */
    fun removeItem(
        localId: String,
        removeSource: FeedAction,
    ) {
        pluginContext.coroutineScope.launch {
            updateItemQuantityWithDebounce(
                localId = localId,
                removeSource = removeSource,
                changeQuantity = { _ -> 0 },
            )
        }
    }
}
