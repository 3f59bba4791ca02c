/*
 * Chooses which rating row the merchant header shows, from the load state, whether the restaurant
 * is new and its evaluation checks. map tests four cases in order and calls one of four builders.
 * The new-merchant builder also reads tag text and a tag setting from the dynamic content config.
 * It returns null for a loaded, not-new merchant whose hasEvaluationsEqualsZero is false but which
 * lacks either hasEvaluations or hasEvaluationCount.
 */
package app.menu.sections

import app.common.orTrue
import app.dynamiccontent.DynamicContentConfig
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import merchant.items.ListItem
import merchant.items.MerchantRatingItem
import merchant.items.MerchantReputationItem
import merchant.items.MerchantWithoutRatingItem
import merchant.items.MerchantWithoutReputationItem
import util.numeric.toIntOrZero

internal class RatingItemMapper(
    private val dynamicContentConfigService: DynamicContentConfig
) : RatingItemMapping {
    override fun map(restaurantModel: RestaurantModel, isResourceLoaded: Boolean): ListItem? {
        val restaurant = restaurantModel.restaurantEntity
        val isNewMerchant = restaurant.isNew
        val hasEvaluations = restaurant.hasEvaluations()
        val hasEvaluationCount = restaurant.hasEvaluationCount()
        return when {
            // Before content loads, the reputation row is used regardless of the evaluation data.
            !isResourceLoaded -> createEvaluationItem(restaurant)
            // A loaded, not-new merchant with an evaluation count but hasEvaluations false shows
            // the count-only row.
            !hasEvaluations && !isNewMerchant && hasEvaluationCount -> createEvaluationCountItem(restaurant)
            // A rating row here needs both checks to pass, otherwise null drops the row. New
            // merchants, and those whose hasEvaluationsEqualsZero is true, fall through to the
            // new-merchant row.
            !isNewMerchant && !restaurant.hasEvaluationsEqualsZero() -> {
                if (hasEvaluationCount && hasEvaluations) {
                    createRatingItem(restaurant)
                } else {
                    null
                }
            }
            else -> createNewMerchantItem(restaurant, isNewMerchant)
        }
    }

    /**
     * A missing average becomes 0 and a missing count becomes -1, while the count-only row uses
     * toIntOrZero instead.
     */
    private fun createRatingItem(restaurant: RestaurantEntity) = MerchantRatingItem(
        uuid = restaurant.uuid,
        name = restaurant.name,
        evaluation = restaurant.evaluationAverage ?: 0f,
        evaluationCount = restaurant.evaluationCount ?: -1
    )

    private fun createNewMerchantItem(restaurant: RestaurantEntity, isNewMerchant: Boolean) = MerchantWithoutRatingItem(
        uuid = restaurant.uuid,
        name = restaurant.name,
        isNew = isNewMerchant,
        isNewText = dynamicContentConfigService.getFullTagText(),
        showNewTag = dynamicContentConfigService.getShowTag().orTrue(),
        hasEvaluation = restaurant.hasEvaluations()
    )

    private fun createEvaluationCountItem(restaurant: RestaurantEntity) = MerchantWithoutReputationItem(
        uuid = restaurant.uuid,
        name = restaurant.name,
        evaluationCount = restaurant.evaluationCount.toIntOrZero()
    )

    private fun createEvaluationItem(restaurant: RestaurantEntity) = MerchantReputationItem(
        uuid = restaurant.uuid,
        name = restaurant.name,
        isNew = restaurant.isNew,
        hasEvaluation = restaurant.hasEvaluations(),
        evaluation = restaurant.evaluationAverage ?: 0f,
        evaluationCount = restaurant.evaluationCount ?: -1
    )
}
