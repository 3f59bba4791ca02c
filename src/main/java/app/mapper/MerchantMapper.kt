/*
 * Builds a store model from a merchant response. It returns a market model when the tags contain
 * "MARKET" and a restaurant model otherwise. Both branches fill the same basic fields and pass
 * features, resources, delivery info, locale and main category to injected mappers. In both,
 * configs are built from an empty map, opening hours are empty and scheduled delivery is marked
 * unsupported. Only restaurants get the super-restaurant flag and an average price from the price
 * range. Their context message falls back from a voucher to the response's own message, whereas
 * markets only use a voucher.
 */
package app.mapper

import app.common.orFalse
import app.contextmessage.ContextMessageModel
import app.contextmessage.ContextMessageType
import app.merchant.cart.MerchantScheduleInfo
import app.merchant.cart.MerchantTakeoutInfo
import app.merchant.cart.StoreModel
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.util.collections.containsItemOrFalse
import br.com.miretec.webservice.response.restaurant.ContextMessageResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import br.com.miretec.webservice.response.restaurant.VoucherResponse

class MerchantMapper(
    private val mainCategoryMapper: MainCategoryMapper,
    private val featuresMapper: FeaturesMapper,
    private val deliveryInfoMapper: MerchantDeliveryInfoMapper,
    private val resourcesMapper: ResourcesMapper,
    private val averagePriceMapper: PriorityMapper,
    private val defaultLocationToMerchantLocalizationMapper: LocaleProvider,
    private val merchantConfigMapper: MerchantConfigMapper2
) : CartMapper<MerchantsResponse> {

    /**
     * Returns null when the response is null or when the type lookup yields null. A present icon
     * becomes a default-type image URL with no base URL.
     */
    private fun mapContextMessage(from: ContextMessageResponse?): ContextMessageModel? {
        val type = from?.let { ContextMessageType.fromValue(it.type) } ?: return null
        return ContextMessageModel(
            type = type,
            message = from.message,
            icon = from.icon?.let { ImageUrl(baseUrl = null, imageUrlType = ImageUrlType.DefaultUrl(it)) })
    }

    /**
     * Picks the first voucher whose display message is non-empty, skipping vouchers without
     * display settings. The icon gets a fixed base URL and the "backend" provider, and its name
     * may be null when the settings have no icon.
     */
    private fun mapVoucher(from: List<VoucherResponse>?): ContextMessageModel? {
        return from?.firstOrNull { it.displaySettings?.message.isNullOrEmpty().not() }?.let {
            ContextMessageModel(
                type = ContextMessageType.VOUCHER,
                message = it.displaySettings?.message,
                icon = ImageUrl(
                    baseUrl = "https://static-images.store.example/image/upload",
                    imageUrlType = ImageUrlType.DefaultUrl(it.displaySettings?.icon),
                    provider = "backend"
                )
            )
        }
    }

    override fun mapFrom(from: MerchantsResponse): StoreModel {
        // The MARKET tag alone decides the branch, and both models also receive the tag list
        // unchanged.
        return if (from.tags.containsItemOrFalse("MARKET")) {
            StoreModel.MarketModel(
                id = from.id,
                slug = from.slug,
                name = from.name,
                isClosed = from.available.not(),
                isNew = from.tags.containsItemOrFalse("NEW"),
                userRating = from.userRating,
                distance = from.distance,
                localization = defaultLocationToMerchantLocalizationMapper.getLocaleInfo(),
                features = featuresMapper.mapFeatures(from.features),
                resources = resourcesMapper.mapFrom(from.resources),
                deliveryInfo = deliveryInfoMapper.mapFrom(from),
                scheduleInfo = MerchantScheduleInfo(from.availableForScheduling.orFalse(), supportsScheduledDelivery = false),
                takeoutInfo = MerchantTakeoutInfo(from.takeoutTime),
                configs = merchantConfigMapper.buildFeeConfig(emptyMap()),
                openingHours = emptyList(),
                contextMessageModel = mapVoucher(from.vouchers),
                mainCategory = from.mainCategory?.let { mainCategoryMapper.mapFrom(it) },
                isFavorite = from.isFavorite,
                tags = from.tags
            )
        } else {
            // Because mapVoucher is tried first, a voucher with a message hides the response's own
            // context message.
            StoreModel.RestaurantModel(
                id = from.id,
                slug = from.slug,
                name = from.name,
                isClosed = from.available.not(),
                isNew = from.tags.containsItemOrFalse("NEW"),
                userRating = from.userRating,
                distance = from.distance,
                localization = defaultLocationToMerchantLocalizationMapper.getLocaleInfo(),
                features = featuresMapper.mapFeatures(from.features),
                resources = resourcesMapper.mapFrom(from.resources),
                deliveryInfo = deliveryInfoMapper.mapFrom(from),
                scheduleInfo = MerchantScheduleInfo(from.availableForScheduling.orFalse(), supportsScheduledDelivery = false),
                takeoutInfo = MerchantTakeoutInfo(from.takeoutTime),
                configs = merchantConfigMapper.buildDeliveryConfig(emptyMap()),
                openingHours = emptyList(),
                contextMessageModel = mapVoucher(from.vouchers) ?: mapContextMessage(from.contextMessage),
                mainCategory = from.mainCategory?.let { mainCategoryMapper.mapFrom(it) },
                isFavorite = from.isFavorite,
                tags = from.tags,
                isSuperRestaurant = from.tags.containsItemOrFalse("SUPER_RESTAURANT"),
                averagePrice = from.priceRange?.let { averagePriceMapper.toPriority(it) }
            )
        }
    }
}
