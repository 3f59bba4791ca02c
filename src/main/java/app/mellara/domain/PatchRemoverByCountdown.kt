/*
 * Carries out the second removal contract by asking the repository to lock the patch.
 */
package app.mellara.domain

import app.order3.MellaRaRepository

class PatchRemoverByCountdown(
    private val repository: MellaRaRepository
) : PatchRemovalAction2 {
    override fun removePatch(patchId: String) {
        repository.lockPatch(patchId)
    }
}
