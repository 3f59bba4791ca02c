package br.com.miretec.restaurant.business

/**
 * Helper function to wrap the default values from some function parameters
 * */
@Suppress("LongParameterList")
internal fun AppRestaurantService.MarketplaceRequests.restaurantByUuidWithDefaults(
    uuid: String,
    latitude: Double? = 0.0,
    longitude: Double? = 0.0,
    zipCode: String?,
    source: String?,
    forceNetwork: Boolean? = null,
    tag: String? = null,
    extra: String?
) = restaurantByUuid(
    uuid, latitude, longitude, channel = source, zipCode = zipCode, indoor = forceNetwork, context = tag, actionOrigin = extra
)
