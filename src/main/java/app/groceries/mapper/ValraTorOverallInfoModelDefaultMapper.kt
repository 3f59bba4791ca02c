/*
 * Builds the overall info card for a grocery merchant. mapContent gathers the merchant's fields,
 * its price level, its image saturation and a text description built from string resources.
 * mapFrom wraps that content in a card with a fixed id, so every card made here shares the same
 * id.
 */
package app.groceries.mapper

import app.action2.OpenMerchantMenuDetailsAction
import app.cards.model.ValraTorOverallInfoCardModel
import app.common.orFalse
import app.groceries.openingstatus.GroceriesMerchantImageSaturationService
import app.merchantmenu.model.ValraTorOverallInfoContentModel
import app.ui.StringResourceId
import app.service.StoreType
import app.ui.StringResolver
import java.text.NumberFormat
import java.util.Locale
import merchant.model.MerchantModel
import price.level.PriceLevelResolver

class ValraTorOverallInfoModelDefaultMapper(
    private val averagePriceMapper: PriceLevelResolver,
    private val stringResourceProvider: StringResolver,
    private val getMerchantImageSaturationService: GroceriesMerchantImageSaturationService
) : ValraTorOverallInfoMapper {

    /**
     * The formatted distance and price level feed only the description. A missing name becomes
     * empty, a missing isNew becomes false, and the rating is converted to Float.
     */
    private suspend fun mapContent(merchantModel: MerchantModel): ValraTorOverallInfoContentModel {
        val formattedDistance = formatDistance(merchantModel.distance)
        val averagePrice = averagePriceMapper.mapToLevel(merchantModel.priceRange)
        return ValraTorOverallInfoContentModel(
            action = OpenMerchantMenuDetailsAction(merchantModel.id, StoreType.MARKET.value),
            id = merchantModel.id,
            name = merchantModel.name.orEmpty(),
            minimunPrice = merchantModel.minimumOrderValue,
            rating = merchantModel.userRating?.toFloat(),
            contentDescription = formatDescription(
                merchantModel.name.orEmpty(), merchantModel.mainCategory?.name,
                formattedDistance, averagePrice
            ),
            imageSaturation = getMerchantImageSaturationService.getImageSaturation(merchantModel),
            isNew = merchantModel.isNew.orFalse()
        )
    }

    /**
     * Parts are kept in the order name, category, distance, price, and null parts are dropped.
     * Distance and price are first wrapped in their own string resources. All parts are then
     * joined with ", " and passed to DESCRIPTION. With no category, only three parts are joined
     * and no empty slot is left between commas.
     */
    private fun formatDescription(
        name: String,
        mainCategory: String?,
        distance: String?,
        averagePrice: Int?
    ): String {
        return stringResourceProvider.formatString(
            StringResourceId.DESCRIPTION,
            listOfNotNull(
                name,
                mainCategory,
                distance?.let { stringResourceProvider.formatString(StringResourceId.DISTANCE, it) },
                averagePrice?.let { stringResourceProvider.formatString(StringResourceId.AVERAGE_PRICE, it) }
            ).joinToString(", ")
        )
    }

    /**
     * Formats with the default locale and at most one fraction digit, then wraps the result in
     * FORMATTED_DISTANCE. For example, 2.345 becomes "2.3" in an English locale under
     * NumberFormat's default half-even rounding. A null distance returns null.
     */
    private fun formatDistance(distance: Double?): String? {
        return distance?.let {
            NumberFormat.getInstance(Locale.getDefault()).also { format ->
                format.maximumFractionDigits = 1
            }.format(it).let { formattedDistance ->
                stringResourceProvider.formatString(
                    StringResourceId.FORMATTED_DISTANCE, formattedDistance
                )
            }
        }
    }

    override suspend fun mapFrom(merchantModel: MerchantModel): ValraTorOverallInfoCardModel =
        ValraTorOverallInfoCardModel(
            id = "2799df62-e335-11ec-8fea-0242ac120002",
            content = mapContent(merchantModel)
        )
}
