/*
 * Adds a positive quantity to one item of the current cart through the mediator's update call and
 * recomputes that item's total from its current per-unit price. It emits an ADD tracking event
 * when both the item and the cart's analytics id exist. A mediator failure, like a non-positive
 * quantity, is reported as Declined.
 */
package checkout.items

import app.cart.CartModel
import app.cart.ItemsModel
import app.cart.ItemsModel.ItemModel
import app.cart.analytics2.CartTracker
import app.checkout.mediator.CheckoutUpdateMediator
import app.feed.action.ActionSource
import app.order.extensions.findItemByLocalId
import app.result2.Result2
import app.util.collections.replaceFirstMatching
import checkout.state.Confirmation
import java.math.BigDecimal
import java.math.RoundingMode

class IncreaseCheckoutItemQuantity(
	private val checkoutMediator: CheckoutUpdateMediator,
	private val itemsEventsRouter: CartTracker,
) : IncreaseItemQuantity {

	override suspend fun increaseQuantity(
		itemLocalId: String,
		quantity: Int,
		source: ActionSource,
	): Result2<CartModel?, Confirmation> {
		// Zero or negative quantities are rejected before the cart is read, so nothing is tracked
		// or changed.
		if (quantity <= 0) return Result2.Failure(Confirmation.Declined)

		return when (
			val result = checkoutMediator.updateCurrentCart {
				val item = it.findItemByLocalId(itemLocalId)
				if (item != null) {
					// Tracked inside the update lambda, before the new cart is handed back, and
					// skipped when no item has this local id.
					dispatchItemAddedEvent(item.code, quantity, source, it.analyticsId)
				}
				it.copy(
					onlineCart = it.onlineCart.copy(
						items = it.onlineCart.items
							.copy(
								items = it.onlineCart.items.items.increaseMatchingItem(
									itemLocalId,
									quantity,
								),
							),
					),
				)
			}
		) {
			is Result2.Success -> Result2.Success(result.value)
			is Result2.Failure -> Result2.Failure(Confirmation.Declined)
		}
	}

	private fun dispatchItemAddedEvent(code: String, quantity: Int, source: ActionSource, analyticsId: String?) {
		analyticsId?.let {
			itemsEventsRouter.trackItemChange(
				belroDexId = it,
				itemId = code,
				action = CartTracker.CartAction.ADD,
				quantity = quantity,
				triggerFrom = source,
			)
		}
	}

	private var lastUpdatedItem: ItemsModel.ItemModel? = null

	/**
	 * The per-unit price is the current total divided by the current quantity, keeping the total's
	 * scale with half-even rounding, or the unit price when the total is null. For example, a
	 * total of 10.00 over 3 gives 3.33, and adding 2 gives 6.66, so the quantity becomes 5 and the
	 * total 16.66. A null total stays null.
	 */
	private fun List<ItemModel>.increaseMatchingItem(
		itemLocalId: String,
		quantity: Int,
	): List<ItemModel> = this.replaceFirstMatching(
		predicate = { it.identityKey == itemLocalId },
		transform = {
			val newPriceRounded = if (it.quantity > 0) {
				(
					it.totalValue?.divide(
						BigDecimal.valueOf(it.quantity.toLong()),
						RoundingMode.HALF_EVEN,
					) ?: it.unitPrice
				).multiply(BigDecimal.valueOf(quantity.toLong())).setScale(2, RoundingMode.HALF_UP)
			} else {
				// With a current quantity of zero there is nothing to divide by, so the listed
				// unit price is used.
				it.unitPrice.multiply(BigDecimal.valueOf(quantity.toLong())).setScale(2, RoundingMode.HALF_UP)
			}
			it.copy(
				quantity = it.quantity + quantity,
				totalValue = it.totalValue?.add(newPriceRounded),
			).also { item ->
				lastUpdatedItem = item
			}
		},
	)
}
