/*
 * Implements refresh by clearing the repository's local data and doing nothing else.
 */
package app.mellara.domain

import app.order3.MellaRaRepository

class RefreshMellaRaUseCase(
    private val mellaRaRepository: MellaRaRepository
) : RefreshMellaRa {

    override suspend operator fun invoke() {
        mellaRaRepository.clearLocalData()
    }
}
