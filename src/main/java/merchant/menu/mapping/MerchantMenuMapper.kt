/*
 * Builds a MerchantModel by copying plain fields from the menu response and handing nested parts
 * to the injected mappers, one mapper per field. The menu response supplies most values. The extra
 * response may be null; it supplies the rating count, features, address, shifts and locale, and
 * each of these is left null or empty when it is absent. Nullable flags default to false, and the
 * subtitle is a formatted delivery time window.
 */
package merchant.menu.mapping

import app.common.orFalse
import app.delivery.DeliveryMethodMapper
import app.delivery.fee.DeliveryFeeMapper
import app.filter2.ListContainsMapper
import app.payment2.ImageUrlType
import app.resources7.ResourceMapper
import app.ui.StringResolver
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.MerchantExtraResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.MerchantMenuResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.DeliveryMethodResponse
import app.ui.StringResourceId
import maincategory.MainCategoryMapper
import context.mapping.ContextMapper
import groceries.merchant.address.MerchantExtraAddressMapper
import merchant.filter.TagFilter
import merchant.model.MerchantModel
import shift.mapping.MerchantExtraShiftMapper

/**
 * Holds only the injected mappers and the string resolver, and map keeps no state between calls.
 */
class MerchantMenuMapper(
    private val responseResourceMapper: ResourceMapper,
    private val mainCategoryMapper: MainCategoryMapper,
    private val contextSetupMapper: ContextMapper,
    private val deliveryMethodsListMapper: DeliveryMethodMapper,
    private val addressMapper: MerchantExtraAddressMapper,
    private val isNewMapper: TagFilter,
    private val deliveryFeeMapper: DeliveryFeeMapper,
    private val supportsScheduledDeliveryMapper: ListContainsMapper,
    private val shiftsMapper: MerchantExtraShiftMapper,
    private val stringResourceProvider: StringResolver
) : MerchantMenuConverter {

    // Formats the min/max time of the first delivery method with priority 1, or "" when either is missing.
    private fun resolveDeliveryMethodName(
        deliveryMethods: List<DeliveryMethodResponse>?,
        stringResourceProvider: StringResolver
    ): String {
        // Only priority 1 counts. If several methods share it, the first in list order wins, and a
        // null list or no match gives null.
        val deliveryMethod = deliveryMethods?.firstOrNull { it.priority == 1 }
        val deliveryMinTime = deliveryMethod?.minTime
        val deliveryMaxTime = deliveryMethod?.maxTime
        // Both bounds must be present. For example, minTime 20 and maxTime 30 are passed as the
        // two format arguments of minMaxTime, while 20 with a null max gives the empty string.
        return if (deliveryMinTime != null && deliveryMaxTime != null) {
            stringResourceProvider.formatString(
                StringResourceId.minMaxTime,
                deliveryMinTime,
                deliveryMaxTime
            )
        } else ""
    }

    override fun map(merchantMenuResponse: MerchantMenuResponse, merchantExtraResponse: MerchantExtraResponse?): MerchantModel {
        // shifts is never null: a missing extra response gives an empty list without calling
        // shiftsMapper, whereas addressMapper is still called and receives null.
        return MerchantModel(
            id = merchantMenuResponse.id,
            name = merchantMenuResponse.name,
            userRating = merchantMenuResponse.userRating,
            userRatingCount = merchantExtraResponse?.userRatingCount,
            resources = responseResourceMapper.mapFrom(merchantMenuResponse.resources),
            mainCategory = mainCategoryMapper.mapFrom(merchantMenuResponse.mainCategory),
            distance = merchantMenuResponse.distance,
            priceRange = merchantMenuResponse.priceRange,
            tags = merchantMenuResponse.tags,
            minimumOrderValue = merchantMenuResponse.minimumOrderValue,
            availableForScheduling = merchantMenuResponse.availableForScheduling.orFalse(),
            available = merchantMenuResponse.available.orFalse(),
            features = merchantExtraResponse?.features,
            contextSetup = contextSetupMapper.mapFrom(merchantMenuResponse.contextSetup),
            deliveryMethods = deliveryMethodsListMapper.mapFrom(merchantMenuResponse.deliveryMethods),
            isFavorite = merchantMenuResponse.isFavorite.orFalse(),
            slug = merchantMenuResponse.slug,
            address = addressMapper.mapFrom(merchantExtraResponse?.address),
            shifts = merchantExtraResponse?.let { shiftsMapper.mapFrom(it) } ?: emptyList(),
            locale = merchantExtraResponse?.locale,
            deliveryTime = merchantMenuResponse.deliveryTime,
            isNew = isNewMapper.mapFrom(merchantMenuResponse.tags.orEmpty()),
            deliveryFee = deliveryFeeMapper.mapFrom(merchantMenuResponse.deliveryFee),
            supportsScheduledDelivery = supportsScheduledDeliveryMapper.mapFrom(merchantMenuResponse.features),
            logoImageUrl = ImageUrlType.RestaurantUrl(merchantMenuResponse.resources?.firstOrNull {
                // The first resource of type LOGO supplies the file name. A null resource list,
                // null entries or no LOGO resource pass a null file name into RestaurantUrl.
                it?.type == "LOGO"
            }?.fileName),
            subTitleMerchant = resolveDeliveryMethodName(merchantMenuResponse.deliveryMethods, stringResourceProvider)
        )
    }
}
