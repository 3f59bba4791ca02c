/*
 * Carries out patch removal by asking the repository to unlock the patch.
 */
package app.mellara.domain

import app.order3.MellaRaRepository

class PatchRemover(
    private val repository: MellaRaRepository
) : PatchRemovalAction {
    override fun removePatch(patchId: String) {
        repository.unlockPatch(patchId)
    }
}
