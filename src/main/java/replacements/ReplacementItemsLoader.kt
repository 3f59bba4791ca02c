/*
 * Loads an order's replacement items by delegating to the repository, returning its result
 * unchanged.
 */
package replacements

import app.injection.sync2.ReplacementsRepository

class ReplacementItemsLoader(private val replacementsRepository: ReplacementsRepository) :
    ReplacementItemsSource {

    override suspend operator fun invoke(orderId: String) =
        replacementsRepository.getReplacementItems(orderId)
}
