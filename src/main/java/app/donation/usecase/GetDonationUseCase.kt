package app.donation.usecase

import app.brinolix.SelvoNorUiModel

interface GetDonationUseCase {
    /**
     * Builds the floating card model for the donation offer; null when no card is due.
     */
    suspend operator fun invoke(): SelvoNorUiModel?
}
