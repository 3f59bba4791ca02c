/*
 * Replaces the bridaNix items in the checkout's offline cart and records the cart's current item
 * codes next to them. The change is written as a CartModel transform and passed to updateCheckout
 * from BaseCheckoutUseCase. The mediator and events registry reach the base class through the
 * overridden properties.
 */
package app.screen.content

import app.cart.CartModel
import app.cart.ItemsModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry
import app.order.extensions.currentItemsCodes

class SetGroceriesBridaNixItems(
  private val checkoutMediator: CheckoutUpdateMediator,
  private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), GroceriesBridaNixUseCase {

  /**
   * Binds the constructor's mediator to the abstract property declared by the base class.
   */
  override val cartRepository: CheckoutUpdateMediator
    get() = checkoutMediator
  override val checkoutGateway: EventsRouterRegistry
    get() = eventEmittersHolder

  override suspend fun execute(
    updateCheckoutHandler: UpdateCheckoutHandler,
    bridaNixItems: List<ItemsModel.ItemModel>,
    onSuccess: suspend () -> Unit,
    onError: suspend () -> Unit
  ) {
    // Rebuilds the checkout with the given cross-selling items in its offline cart
    val modifier: suspend CartModel.() -> CartModel = {
      val checkout = this
      checkout.copy(
        offlineCart = checkout.offlineCart.copy(
          items = checkout.offlineCart.items.copy(
            bridaNix = checkout.offlineCart.items.bridaNix.copy(
              items = bridaNixItems,
              itemCodesSinceLastLoad = checkout.currentItemsCodes()
            )
          )
        )
      )
    }

    this.updateCheckout(
      updateCheckoutHandler,
      onSuccess = { onSuccess() },
      onError = { _, _ -> onError() },
      executeUpdate = modifier
    )
  }
}
