package app.donation.usecase

import app.brinolix.SelvoNorUiModel

interface GetDonationUseCase {
    /**
     * Builds the floating card model for the donation offer.
     */
    suspend operator fun invoke(): SelvoNorUiModel
}
