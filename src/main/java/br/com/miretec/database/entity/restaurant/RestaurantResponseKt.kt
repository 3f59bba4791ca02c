package br.com.miretec.database.entity.restaurant

import br.com.miretec.database.entity.address.EmbeddedAddress
import br.com.miretec.database.entity.address.EmbeddedLocation
import br.com.miretec.webservice.response.address.AddressResponse
import br.com.miretec.webservice.response.address.LocationResponse
import br.com.miretec.webservice.response.restaurant.ContextSetupResponse
import br.com.miretec.webservice.response.restaurant.DeliveryFeeInfoResponse
import br.com.miretec.webservice.response.restaurant.MainFoodTypeResponse
import br.com.miretec.webservice.response.restaurant.RestaurantResponse
import java.util.Locale
import java.util.TimeZone

/**
 * The restaurant of an order response as the app stores it. Flags the server leaves out count as
 * false and missing lists or maps as empty; a restaurant without locale or time zone takes the
 * device's. Opening hours, payment types and delivery methods are not kept on the entity.
 */
fun RestaurantResponse.toRestaurantEntity() = RestaurantEntity(
    uuid = uuid,
    name = name,
    logoUrl = logoUrl,
    headerUrl = headerUrl,
    description = description,
    acceptOnlinePayment = acceptOnlinePayment,
    phoneIf = phoneIf,
    address = address?.toRestaurantAddress(),
    deliveryTime = deliveryTime,
    distance = distance,
    avgPrice = avgPrice,
    evaluationAverage = evaluationAverage?.toFloat(),
    evaluationCount = evaluationCount,
    supportsIFoodTrackingDelivery = supportsOrderTracking,
    supportsOwnTraceableDelivery = supportsOwnTraceableDelivery,
    hasMultiSellingOptionsItems = null,
    deliveryFeeInfo = deliveryFeeInfo?.let { DeliveryFeeInfo(it.type, it.value) },
    isNew = isRecent ?: false,
    isClosed = isClosed ?: false,
    localization = Localization(locale ?: Locale.getDefault(), timeZone ?: TimeZone.getDefault()),
    mainFoodType = mainFoodType?.let { MainFoodType(it.code, it.description, it.name) },
    config = config.orEmpty(),
    minimumPrice = minimumPrice,
    supportsOwnDelivery = supportsOwnDelivery ?: false,
    supportsScheduledDelivery = supportsSchedule ?: false,
    supportsTakeAway = supportsTakeAway ?: false,
    takeAwayTime = takeAwayTime,
    tags = tags.orEmpty(),
    isSuperRestaurant = isSuperRestaurant ?: false,
    isSchedulingAvailable = availableForScheduling ?: false,
    merchantType = type,
    documents = null,
    context = contextSetup?.let { ContextSetupEntity(it.context, it.catalogGroup) }
)

/**
 * The response merged with the stored restaurant of the same uuid. Without shouldUpdate a stored
 * restaurant stays as it is, so a restaurant copied into an order does not overwrite what was
 * stored from the restaurant's own page. Otherwise the response's values win, and what a response
 * never carries (favorite flag, slug, features, metadata, documents, multi-selling items and
 * availability on the address) is kept from the stored restaurant.
 */
fun RestaurantResponse.toRestaurantEntity(stored: RestaurantEntity?, shouldUpdate: Boolean): RestaurantEntity {
    if (stored != null && !shouldUpdate) {
        return stored
    }
    val entity = toRestaurantEntity()
    return stored?.let {
        entity.copy(
            isFavorite = it.isFavorite,
            slug = it.slug,
            features = it.features,
            metadata = it.metadata,
            documents = it.documents,
            hasMultiSellingOptionsItems = it.hasMultiSellingOptionsItems,
            isAvailableOnAddress = it.isAvailableOnAddress
        )
    } ?: entity
}

/**
 * The stored restaurant as an order response's restaurant, the reverse of toRestaurantEntity. A
 * fee info without type or value, and a context without one, are left out.
 */
fun RestaurantEntity.toRestaurantResponse() = RestaurantResponse(
    uuid = uuid,
    name = name,
    logoUrl = logoUrl,
    headerUrl = headerUrl,
    description = description,
    acceptOnlinePayment = acceptOnlinePayment,
    phoneIf = phoneIf,
    address = address?.toAddressResponse(),
    deliveryTime = deliveryTime,
    distance = distance,
    avgPrice = avgPrice,
    evaluationAverage = evaluationAverage?.toDouble(),
    evaluationCount = evaluationCount,
    supportsOrderTracking = supportsIFoodTrackingDelivery,
    supportsOwnTraceableDelivery = supportsOwnTraceableDelivery,
    deliveryFeeInfo = deliveryFeeInfo?.let { info ->
        val type = info.type
        val value = info.value
        if (type != null && value != null) DeliveryFeeInfoResponse(type, value) else null
    },
    isRecent = isNew,
    isClosed = isClosed,
    locale = localization.locale,
    timeZone = localization.timeZone,
    mainFoodType = mainFoodType?.let { MainFoodTypeResponse(it.code, it.description, it.name) },
    config = config,
    minimumPrice = minimumPrice,
    supportsOwnDelivery = supportsOwnDelivery,
    tags = tags,
    supportsSchedule = supportsScheduledDelivery,
    isSuperRestaurant = isSuperRestaurant,
    supportsTakeAway = supportsTakeAway,
    takeAwayTime = takeAwayTime,
    availableForScheduling = isSchedulingAvailable,
    type = merchantType,
    contextSetup = context?.context?.let { ContextSetupResponse(it, context.catalogGroup) }
)

/**
 * A missing country becomes an empty text, as the stored location requires one.
 */
private fun AddressResponse.toRestaurantAddress() = EmbeddedAddress(
    uuid = uuid,
    addressId = addressId,
    streetNumber = streetNumber,
    location = EmbeddedLocation(
        locationId = location.locationId,
        zipCode = location.zipCode,
        street = location.street,
        district = location.district,
        city = location.city,
        state = location.state,
        country = location.country.orEmpty(),
        lat = location.lat,
        lon = location.lon
    ),
    complement = complement
)

private fun EmbeddedAddress.toAddressResponse() = AddressResponse(
    uuid = uuid,
    addressId = addressId,
    streetNumber = streetNumber,
    location = LocationResponse(
        locationId = location.locationId,
        zipCode = location.zipCode,
        street = location.street,
        district = location.district.orEmpty(),
        city = location.city,
        state = location.state,
        country = location.country,
        lat = location.lat,
        lon = location.lon,
        requireCompl = null
    ),
    complement = complement,
    reference = null,
    alias = null,
    establishment = null,
    favorite = null
)
