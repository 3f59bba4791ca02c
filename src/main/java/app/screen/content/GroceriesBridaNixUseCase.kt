/*
 * Declares a suspending operation that stores given items in checkout and reports the outcome
 * through callbacks.
 */
package app.screen.content

import app.cart.ItemsModel
import app.checkout.usecase2.UpdateCheckoutHandler

interface GroceriesBridaNixUseCase {
  suspend fun execute(
    updateCheckoutHandler: UpdateCheckoutHandler,
    bridaNixItems: List<ItemsModel.ItemModel>,
    onSuccess: suspend () -> Unit,
    onError: suspend () -> Unit,
  )
}
