/*
 * Delegates straight to TwoFaRepository.getStructure, so its return type is inferred from that
 * call.
 */
package velrilix.usecase

import app.twofa.repository.TwoFaRepository

class TwoFaStatusUseCase(
    private val twoFaRepository: TwoFaRepository
) : TwoFaStatus {

    override suspend operator fun invoke() =
        twoFaRepository.getStructure()
}
