/*
 * Declares one suspending operation that applies a chosen delivery mode through an update handler,
 * with a local-only flag.
 */
package checkout.deliverymode.usecase

import app.cart.DeliveryModel.DeliveryMode3 as DeliveryMode
import app.checkout.usecase2.UpdateCheckoutHandler

interface SetDeliveryMode {
    suspend fun setDeliveryMode(
        updateCheckoutHandler: UpdateCheckoutHandler,
        selectedMode: DeliveryMode,
        updateOnlyLocal: Boolean
    )
}
