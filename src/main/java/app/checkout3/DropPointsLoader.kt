/*
 * Contract for loading drop points near a coordinate into the checkout state.
 */
package app.checkout3

import app.checkout.usecase2.UpdateCheckoutHandler

interface DropPointsLoader  {
    suspend operator fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        latitude: Double,
        longitude: Double,
    )
}
