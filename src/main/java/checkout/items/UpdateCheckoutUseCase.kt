/*
 * Contract for a suspending checkout update that takes an UpdateCheckoutHandler and returns
 * nothing.
 */
package checkout.items

import app.checkout.usecase2.UpdateCheckoutHandler

interface UpdateCheckoutUseCase {
    suspend operator fun invoke(
            updateCheckoutHandler: UpdateCheckoutHandler,
    )
}
