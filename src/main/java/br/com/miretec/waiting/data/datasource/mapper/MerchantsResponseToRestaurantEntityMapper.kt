/*
 * Converts one merchant entry from the restaurant web service response into a RestaurantEntity for
 * the database layer, in a single expression with no shared state. Fields the response carries are
 * copied or derived through the restaurant extension helpers. Fields it lacks get fixed values:
 * null for description, payment, phone, address, evaluation count, minimum price and documents;
 * false for take-away and favourite; an empty config. The only injected collaborator is the
 * price-range mapper, and the localization holds the device's default locale and time zone rather
 * than anything from the response.
 */
package br.com.miretec.waiting.data.datasource.mapper

import app.core.mapping.Mapper
import app.mapper.PriorityMapper
import app.restaurant.mapper.findHeaderUrl
import app.restaurant.mapper.findLogoUrl
import app.restaurant.mapper.hasMultiSellingOptionsItems
import app.restaurant.mapper.hasOwnDelivery
import app.restaurant.mapper.hasSchedulingFeature
import app.restaurant.mapper.hasTraceableFeature
import app.restaurant.mapper.hasTrackingFeature
import app.restaurant.mapper.isClosed
import app.restaurant.mapper.isNew
import app.restaurant.mapper.isSuperRestaurant
import app.restaurant.mapper.toDeliveryFeeInfo
import app.restaurant.mapper.toMainFoodType
import br.com.miretec.database.entity.restaurant.ContextSetupEntity
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import br.com.miretec.webservice.response.restaurant.isAvailableOnAddress
import java.util.Locale
import java.util.TimeZone

/**
 * The injected PriorityMapper turns the response's price-range string into the integer stored as
 * avgPrice.
 */
class MerchantsResponseToRestaurantEntityMapper(
    private val averagePriceStringToIntMapper: PriorityMapper
) : Mapper<MerchantsResponse, RestaurantEntity> {
    /**
     * Nullable Boolean helpers (isNew, hasSchedulingFeature, isSuperRestaurant,
     * availableForScheduling) fall back to false. A null priceRange leaves avgPrice null without
     * calling the mapper, and null tags become an empty list. The entity therefore never stores
     * null for those four flags or for tags.
     */
    override fun mapFrom(from: MerchantsResponse): RestaurantEntity =
        RestaurantEntity(
            uuid = from.id,
            name = from.name,
            logoUrl = from.findLogoUrl(),
            headerUrl = from.findHeaderUrl(),
            description = null,
            acceptOnlinePayment = null,
            phoneIf = null,
            address = null,
            deliveryTime = from.deliveryTime,
            distance = from.distance,
            avgPrice = from.priceRange?.let { averagePriceStringToIntMapper.toPriority(it) },
            evaluationAverage = from.userRating?.toFloat(),
            evaluationCount = null,
            supportsIFoodTrackingDelivery = from.hasTrackingFeature(),
            supportsOwnTraceableDelivery = from.hasTraceableFeature(),
            hasMultiSellingOptionsItems = from.hasMultiSellingOptionsItems(),
            deliveryFeeInfo = from.toDeliveryFeeInfo(),
            isNew = from.isNew() ?: false,
            isClosed = from.isClosed(),
            localization = Localization(Locale.getDefault(), TimeZone.getDefault()),
            mainFoodType = from.toMainFoodType(),
            config = emptyMap(),
            minimumPrice = null,
            supportsOwnDelivery = from.hasOwnDelivery(),
            supportsScheduledDelivery = from.hasSchedulingFeature() ?: false,
            supportsTakeAway = false,
            isFavorite = false,
            takeAwayTime = from.takeoutTime,
            tags = from.tags ?: emptyList(),
            slug = from.slug,
            isSuperRestaurant = from.isSuperRestaurant() ?: false,
            isAvailableOnAddress = from.isAvailableOnAddress,
            isSchedulingAvailable = from.availableForScheduling ?: false,
            documents = null,
            context = from.contextSetup?.let {
                // Built only when contextSetup is present; otherwise the entity's context stays
                // null.
                ContextSetupEntity(
                    context = it.context,
                    catalogGroup = it.catalogGroup
                )
            }
        )
}
