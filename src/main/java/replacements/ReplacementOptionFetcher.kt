/*
 * Reads the locally stored replacement option for an item from the repository.
 */
package replacements

import app.injection.sync2.ReplacementsRepository
import replacement.Suggestion

class ReplacementOptionFetcher(private val replacementsRepository: ReplacementsRepository) :
    ReplacementOptionSource {

    override fun fetchOption(itemId: String): Suggestion? {
        // A null result is returned as is.
        return replacementsRepository.getLocalReplacementOption(itemId)
    }
}
