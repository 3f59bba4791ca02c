/*
 * Contract for storing a selected drop point id and name, each nullable, plus a
 * continue-to-purchase flag.
 */
package app.checkout3

import app.checkout.usecase2.UpdateCheckoutHandler

interface SetDropPointContract {
    suspend operator fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        dropPointId: String?,
        dropPointName: String?,
        continueToPurchaseOnFinish: Boolean
    )
}
