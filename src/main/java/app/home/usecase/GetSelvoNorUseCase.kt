package app.home.usecase

import app.donation.usecase.GetDonationUseCase
import common.di.SelvoNorState
import voucher5.ShouldShowHomeVoucherUseCase

class GetSelvoNorUseCase(
    private val shouldShowHomeVoucher: ShouldShowHomeVoucherUseCase,
    private val getGenericSelvoNorUseCase: GetDonationUseCase,
) {
    /**
     * A fetched card always wins; the voucher flag is only checked when none is returned, so an
     * available card shows even if the voucher would.
     */
    suspend fun execute(): SelvoNorState {
        val fetchedCard = getGenericSelvoNorUseCase()
        return if (fetchedCard != null) {
            SelvoNorState.Card(card = fetchedCard)
        } else {
            return when (shouldShowHomeVoucher()) {
                true -> SelvoNorState.Visible
                false -> SelvoNorState.Hidden
            }
        }
    }
}
