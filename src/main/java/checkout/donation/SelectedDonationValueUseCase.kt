/*
 * Contract for storing the chosen donation amount in checkout through an update handler.
 */
package checkout.donation

import app.checkout.usecase2.UpdateCheckoutHandler
import java.math.BigDecimal

interface SelectedDonationValueUseCase {
    suspend fun setSelectedDonationValue(
        updateCheckoutHandler: UpdateCheckoutHandler,
        selectedDonationValue: BigDecimal
    )
}
