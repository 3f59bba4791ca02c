/*
 * Assembles a MerchantModel from a menu response and an optional extra response. Tags go to the
 * flags service, scheduling to MerchantScheduleSource and delivery methods to
 * DeliveryMethodMapper, while small private helpers convert images, context, address and main
 * category. Fields taken only from the extra response, such as rating count and locale, are null
 * when it is absent.
 */
package app.merchant.mapper

import app.common.orFalse
import delivery.schedule.mapping.GetMerchantFlagsService
import app.merchant.schedule.MerchantScheduleSource
import br.com.miretec.merchant.data.ContextResponse
import br.com.miretec.merchant.data.MainCategoryResponse
import br.com.miretec.merchant.data.MerchantExtraAddressResponse
import br.com.miretec.merchant.data.MerchantExtraResponse
import br.com.miretec.merchant.data.MerchantMenuResponse
import br.com.miretec.merchant.data.ResourcesResponse
import merchant.model2.ContextModel
import merchant.model2.MainCategoryModel
import merchant.model2.MerchantAddressModel
import merchant.model2.MerchantModel
import merchant.model2.MerchantResources

internal class MerchantMapperImpl(
    private val responseToShiftModelMapper: MerchantScheduleSource,
    private val getMerchantFlagsService: GetMerchantFlagsService,
    private val deliveryMethodResponseToModelMapper: DeliveryMethodMapper
) : MerchantMapper {

    /**
     * Takes the fileName of the first resource typed LOGO and of the first typed HEADER; a null
     * list, null entries or no match leave that field null. For [HEADER a, LOGO b, LOGO c] the
     * result is logo b, header a.
     */
    private fun toImages(from: List<ResourcesResponse?>?): MerchantResources {
        val logo = from?.find { it?.type == TYPE_LOGO }?.fileName
        val header = from?.find { it?.type == TYPE_HEADER }?.fileName

        return MerchantResources(logo, header)
    }

    private fun toContext(from: ContextResponse): ContextModel {
        return ContextModel(from.context, from.catalogGroup)
    }

    /**
     * Always returns a model, holding a null timezone when the address is missing.
     */
    private fun toAddress(from: MerchantExtraAddressResponse?): MerchantAddressModel {
        return MerchantAddressModel(from?.timezone)
    }

    private fun toMainCategory(from: MainCategoryResponse): MainCategoryModel {
        return MainCategoryModel(from.code, from.name)
    }

    override fun toMerchant(
        merchantMenuResponse: MerchantMenuResponse,
        merchantExtraResponse: MerchantExtraResponse?
    ): MerchantModel {
        val tags = merchantMenuResponse.tags
        // Flags stay null when tags are null, so both flag fields later fall back to false through
        // orFalse.
        val flags = tags?.let { getMerchantFlagsService.mapTags(it) }
        val schedule = responseToShiftModelMapper.buildSchedule(
            merchantMenuResponse = merchantMenuResponse,
            merchantExtraResponse = merchantExtraResponse
        )

        val deliveryFee = merchantMenuResponse.deliveryFee
        // The fee value is kept only when both value and type are non-null; value 5 with type null
        // gives null.
        val deliveryFeeValue = deliveryFee?.value?.let {
            deliveryFee.type?.let { deliveryFee.value }
        }

        // Arguments are positional and must follow the MerchantModel constructor order. The last
        // one is null when features is null, true when any feature equals SCHEDULING, otherwise
        // false.
        return MerchantModel(
            merchantMenuResponse.id,
            merchantMenuResponse.name,
            merchantMenuResponse.userRating,
            merchantExtraResponse?.userRatingCount,
            toImages(merchantMenuResponse.resources),
            merchantMenuResponse.mainCategory?.let {
                toMainCategory(it)
            },
            merchantMenuResponse.distance,
            merchantMenuResponse.priceRange,
            tags,
            merchantMenuResponse.minimumOrderValue,
            merchantMenuResponse.availableForScheduling,
            merchantMenuResponse.available,
            merchantMenuResponse.features,
            merchantMenuResponse.contextSetup?.let { toContext(it) },
            toAddress(merchantExtraResponse?.address),
            schedule,
            merchantMenuResponse.deliveryMethods?.let {
                deliveryMethodResponseToModelMapper.mapDeliveryMethods(it)
            },
            merchantMenuResponse.isFavorite,
            merchantMenuResponse.slug,
            merchantExtraResponse?.locale,
            merchantMenuResponse.deliveryTime,
            flags?.isNewMerchant.orFalse(),
            flags?.isSuperRestaurant.orFalse(),
            deliveryFeeValue,
            merchantMenuResponse.features?.any { it == SCHEDULING_FEATURE }
        )
    }

    private companion object {
        const val SCHEDULING_FEATURE = "SCHEDULING"
        const val TYPE_LOGO = "LOGO"
        const val TYPE_HEADER = "HEADER"
    }
}
