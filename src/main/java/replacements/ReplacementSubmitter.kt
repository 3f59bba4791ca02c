/*
 * Submits an item's replacement for an order by passing the order, item and replacement ids to the
 * repository.
 */
package replacements

import app.injection.sync2.ReplacementsRepository

class ReplacementSubmitter(private val replacementsRepository: ReplacementsRepository) :
    ReplacementSubmitSource {
    override suspend fun submitReplacement(orderId: String, itemId: String, replaceId: String) =
        replacementsRepository.saveReplacementItems(orderId, itemId, replaceId)
}
