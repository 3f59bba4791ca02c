/*
 * Normalizes home intentions one at a time, matching the type without regard to case. A groceries
 * intention is dropped when the groceries tab is unavailable, and otherwise may get its alias from
 * the home store. A restaurant intention may get its alias from the alias repository. Every other
 * type passes through unchanged. The output keeps the input order, with dropped items removed.
 */
package home.multicategories.domain

import app.home.store.HomeStore
import app.home3.HomeMultiCategoryIntentionModel
import app.ralremex.RestaurantsHomeAliasRepository

class NormalizeMultiCategoriesIntentions(
    private val homeConfigService: HomeStore,
    private val restaurantsHomeAliasRepository: RestaurantsHomeAliasRepository
) : MultiCategoriesIntentionNormalizer {

    override suspend fun normalize(intentions: List<HomeMultiCategoryIntentionModel>, latitude: Double?, longitude: Double?): List<HomeMultiCategoryIntentionModel> =
        intentions.mapNotNull { intention -> normalizeIntention(intention, latitude, longitude) }

    private suspend fun normalizeIntention(intention: HomeMultiCategoryIntentionModel, latitude: Double?, longitude: Double?): HomeMultiCategoryIntentionModel? =
        when {
            "GROCERIES".equals(intention.type, true) -> getGroceriesAlias(intention, latitude, longitude)
            "RESTAURANT".equals(intention.type, true) -> getRestaurantsAlias(intention, latitude, longitude)
            else -> intention
        }

    private suspend fun getRestaurantsAlias(intention: HomeMultiCategoryIntentionModel, latitude: Double?, longitude: Double?): HomeMultiCategoryIntentionModel =
        when {
            // Only a replaceable alias is swapped; copy keeps every other field of the intention
            // as it was.
            intention.isReplaceableAlias -> intention.copy(alias = restaurantsHomeAliasRepository.getHomeAlias(latitude, longitude))
            else -> intention
        }

    private suspend fun getGroceriesAlias(intention: HomeMultiCategoryIntentionModel, latitude: Double?, longitude: Double?): HomeMultiCategoryIntentionModel? =
        when {
            // This is checked first, so an unavailable tab removes the intention even when its
            // alias is replaceable.
            !homeConfigService.isGroceriesHomeTabAvailable() -> null
            intention.isReplaceableAlias -> intention.copy(alias = homeConfigService.getGroceriesHomeTestVariant(latitude, longitude))
            else -> intention
        }
}
