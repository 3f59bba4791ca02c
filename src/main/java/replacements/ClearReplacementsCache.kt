/*
 * Implements the clear contract by delegating to the repository's local-item clearing.
 */
package replacements

import app.injection.sync2.ReplacementsRepository

class ClearReplacementsCache(
    private val replacementsRepository : ReplacementsRepository
): ClearAllReplacementOptionByItemUseCase {
    override fun invoke() {
        replacementsRepository.clearLocalItems()
    }
}
