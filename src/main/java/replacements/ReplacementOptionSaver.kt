/*
 * Persists an item's chosen replacement option locally by handing it to the repository, keyed by
 * item id.
 */
package replacements

import app.injection.sync2.ReplacementsRepository
import replacement.Suggestion

class ReplacementOptionSaver(private val replacementsRepository: ReplacementsRepository) :
    ReplacementOptionWriter {

    override fun saveOption(itemId: String, replacementOption: Suggestion) {
        replacementsRepository.saveLocalReplacementOption(itemId, replacementOption)
    }
}
