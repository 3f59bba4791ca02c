/*
 * Contract for setting the round-up donation checkbox state through an update handler.
 */
package checkout.donation

import app.checkout.usecase2.UpdateCheckoutHandler

interface SetRoundUpDonationCheckedUseCase {
    suspend fun setRoundUpDonationChecked(
        updateCheckoutHandler: UpdateCheckoutHandler,
        isRoundUpChecked: Boolean
    )
}
