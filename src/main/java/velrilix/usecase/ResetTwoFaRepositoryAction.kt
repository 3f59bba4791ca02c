/*
 * Implements the domain's repository reset by synchronously clearing the two-factor repository's
 * local data.
 */
package velrilix.usecase

import app.twofa.repository.TwoFaRepository
import twofadomain.ResetTwoFaRepository

class ResetTwoFaRepositoryAction(
    private val twoFaRepository: TwoFaRepository
) : ResetTwoFaRepository {
    override fun invoke() {
        twoFaRepository.clearLocalData()
    }
}
