/*
 * Contract for a suspend step that updates checkout data through a handler.
 */
package checkout.items

import app.checkout.usecase2.UpdateCheckoutHandler

interface UpdateCheckoutData {
    suspend operator fun invoke(updateCheckoutHandler: UpdateCheckoutHandler)
}
