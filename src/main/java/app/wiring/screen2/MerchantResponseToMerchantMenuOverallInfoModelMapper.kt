/*
 * Builds the merchant menu header card from a merchant model. mapFrom gathers flags from the tags,
 * a locale-formatted distance, a nature-friendly check and a price level. It feeds the same values
 * both to the subtitle model and to buildDescription, which joins them into one text. Missing tags
 * are treated as an empty list, and a null or empty logo URL yields no logo.
 */
package app.wiring.screen2

import app.action2.OpenMerchantMenuDetailsAction
import app.cards.model.MerchantMenuOverallInfoCardModel
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.resources.ids7.MenuStringKeys
import app.schedule2.MerchantImageSaturationService
import app.ui.StringResolver
import app.ui.model.MerchantMenuOverallInfoContentCardModel
import app.ui.model.SubtitleModel
import delivery.schedule.mapping.GetMerchantFlagsService
import delivery.schedule.mapping.NatureFriendlyUseCase
import merchant.model2.MerchantModel
import price.level.PriceLevelResolver
import java.text.NumberFormat
import java.util.Locale

// Constants
private const val HEADER_ID = "bce9941e-0c16-11ec-9a03-0242ac130003"

class MerchantResponseToMerchantMenuOverallInfoModelMapper(
    private val averagePriceMapper: PriceLevelResolver,
    private val stringResourceProvider: StringResolver,
    private val getMerchantNatureFriendly: NatureFriendlyUseCase,
    private val getMerchantFlagsService: GetMerchantFlagsService,
    private val getMerchantImageSaturationService: MerchantImageSaturationService
) : MerchantMenuOverallInfoModelMapper {

    /**
     * Null parts are dropped before joining with ", ". For example, a named super restaurant with
     * a category but no distance or price gives "name, super-restaurant label, category", and that
     * joined string is then passed into the merchantDescription template.
     */
    private fun buildDescription(
        name: String?,
        isSuperRestaurant: Boolean,
        isNatureFriendly: Boolean,
        mainCategory: String?,
        distance: String?,
        averagePrice: Int?
    ): String {
        val superRestaurant = if (isSuperRestaurant) {
            stringResourceProvider.getString(MenuStringKeys.superRestaurant)
        } else {
            null
        }

        val natureFriendly = if (isNatureFriendly) {
            stringResourceProvider.getString(MenuStringKeys.natureFriendly)
        } else {
            null
        }

        // In mapFrom this argument is already the text from formatDistance, so the distance ends
        // up wrapped in two string templates.
        val distanceValue = distance?.let {
            stringResourceProvider.formatString(MenuStringKeys.distanceDescription, it)
        }

        val priceValue = averagePrice?.let {
            stringResourceProvider.formatString(MenuStringKeys.averagePriceDescription, it)
        }

        return stringResourceProvider.formatString(
            MenuStringKeys.merchantDescription,
            listOfNotNull(
                name, superRestaurant, natureFriendly, mainCategory, distanceValue, priceValue
            ).joinToString(", ")
        )
    }

    /**
     * Returns null for a null distance. Otherwise it formats the value with the default locale to
     * at most one fractional digit, so 2.46 becomes 2.5 in an English locale, then places it in
     * the distanceValue template. A new NumberFormat is created on each call.
     */
    private fun formatDistance(distance: Double?) = distance?.let {
        NumberFormat.getInstance(Locale.getDefault()).apply {
            maximumFractionDigits = 1
        }.let {
            stringResourceProvider.formatString(
                MenuStringKeys.distanceValue,
                it.format(distance)
            )
        }
    }

    private fun buildLogoModel(logoUrl: String?): ImageUrl? {
        return if (logoUrl.isNullOrEmpty())
            null
        else
            ImageUrl(null, ImageUrlType.DefaultUrl(logoUrl), null)
    }

    /**
     * The title falls back to an empty string for a null name. The description gets null for both
     * null and empty names, so it never starts with an empty part.
     */
    override suspend fun mapFrom(merchantModel: MerchantModel): MerchantMenuOverallInfoCardModel {

        // Tags default to an empty list here and in the nature-friendly check, so neither service
        // receives null.
        val merchantFlagsInfo = getMerchantFlagsService.mapTags(merchantModel.tags ?: emptyList())
        val distance = formatDistance(merchantModel.distance)
        // Any non-null result from fetchTags counts as nature friendly.
        val isNatureFriendly = getMerchantNatureFriendly.fetchTags(merchantModel.tags ?: emptyList()) != null
        val averagePriceLevel = averagePriceMapper.mapToLevel(merchantModel.priceRange)

        // The card id is always HEADER_ID, so every card this mapper builds shares one id.
        return MerchantMenuOverallInfoCardModel(
            HEADER_ID,
            MerchantMenuOverallInfoContentCardModel(
                OpenMerchantMenuDetailsAction(merchantModel.id, null),
                merchantModel.name.orEmpty(),
                SubtitleModel.SubtitleFormattedDistanceModel(
                    merchantModel.mainCategory?.name,
                    distance,
                    averagePriceLevel
                ),
                buildLogoModel(
                    merchantModel.resources.logoUrl
                ),
                merchantFlagsInfo.isSuperRestaurant,
                isNatureFriendly,
                buildDescription(
                    merchantModel.name?.takeIf { it.isNotEmpty() },
                    merchantFlagsInfo.isSuperRestaurant,
                    isNatureFriendly,
                    merchantModel.mainCategory?.name,
                    distance,
                    averagePriceLevel
                ),
                getMerchantImageSaturationService(merchantModel)
            )
        )
    }
}
