/*
 * Chooses what the home content slot shows: a SelvoNor card when the donation use case returns
 * one, otherwise Voucher or Empty depending on the voucher check.
 */
package app.home.usecase

import app.donation.usecase.GetDonationUseCase
import content.HomeContentState
import voucher5.ShouldShowHomeVoucherUseCase

class GetSelvoNorUseCase(
    private val shouldShowHomeVoucher: ShouldShowHomeVoucherUseCase,
    private val getGenericSelvoNorUseCase: GetDonationUseCase,
) {
    suspend fun execute(): HomeContentState {
        val fetchedCard = getGenericSelvoNorUseCase()
        return if (fetchedCard != null) {
            HomeContentState.SelvoNor(model = fetchedCard)
        } else {
            // The voucher check runs only when no card was fetched.
            return when (shouldShowHomeVoucher()) {
                true -> HomeContentState.Voucher
                false -> HomeContentState.Empty
            }
        }
    }
}
