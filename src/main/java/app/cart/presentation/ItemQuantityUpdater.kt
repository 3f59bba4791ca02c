/*
 * Turns a requested absolute quantity for one cart item into a use-case call, run in the plugin's
 * coroutine scope. It reads the cart through fetchCart, finds the item by local id and stops
 * silently if no item matches. A positive target is sent as an increase or decrease of the
 * difference, and a target of zero or below removes the item.
 */
package app.cart.presentation

import app.cart.CartModel
import app.feed.action.FeedAction
import app.order.extensions.findItemByLocalId
import app.order.extensions.isEmpty
import app.result2.whenFailure as doOnError
import app.result2.ifSuccess as doOnSuccess
import checkout.items.IncreaseItemQuantity
import checkout.items.RemoveCheckoutItemUseCase
import checkout.items.UpdateCheckoutItemQuantity
import checkout.plugin.PluginContext2
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Unified interface for checkout item operations
 * Combines functionality for cart item and quantity updates
 */
internal interface ItemQuantityUpdater {
    val pluginContext: PluginContext2
    val itemRepository: RemoveCheckoutItemUseCase
    val addItemRepository: IncreaseItemQuantity
    val removeItemRepository: UpdateCheckoutItemQuantity

    suspend fun fetchCart(): CartModel

    fun showError()

    fun setLoading(isLoading: Boolean)

    /**
     * Update quantity
     */
    fun updateQuantity(
        itemQuantity: Pair<String, Int>,
        removeSource: FeedAction,
    ) {
        pluginContext.coroutineScope.launch {
            val (localId, selectedQuantity) = itemQuantity
            val cart = fetchCart()
            val cartItem = cart.findItemByLocalId(localId) ?: return@launch
            // The difference is target minus current: a target of 5 with 3 in the cart sends 2 to
            // addItemRepository, while a target of 1 sends abs(-2) = 2 to removeItemRepository. A
            // difference of zero sends nothing.
            val difference = selectedQuantity - cartItem.quantity

            when {
                // Only removal passes removeSource on; both quantity changes always use
                // ShareAction.
                selectedQuantity > 0 -> {
                    if (difference > 0) {
                        addItemRepository
                            .increaseQuantity(
                                itemLocalId = localId,
                                quantity = difference,
                                source = FeedAction.ShareAction,
                            )
                    } else if (difference < 0) {
                        removeItemRepository
                            .updateItemQuantity(
                                itemLocalId = localId,
                                quantity = abs(difference),
                                source = FeedAction.ShareAction,
                            )
                    }
                }

                else -> {
                    itemRepository
                        .invoke(itemLocalId = localId, source = removeSource)
                        .doOnSuccess {
                            // The cart is fetched again after removal, so loading is set only when
                            // the remaining cart is empty.
                            setLoading(fetchCart().isEmpty())
                        }.doOnError {
                            showError()
                        }
                }
            }
        }
    }
}
