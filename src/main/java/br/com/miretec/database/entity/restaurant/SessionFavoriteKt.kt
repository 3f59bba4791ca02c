@file:JvmName("SessionFavoriteKt")

package br.com.miretec.database.entity.restaurant

import java.math.BigDecimal

/**
 * Fields a favorite lacks are filled with null, zero, false or empty collections, so the resulting
 * entity is partial; the favorite's local id has no place in the entity.
 */
fun RestaurantFavorite.toRestaurantEntity() = RestaurantEntity(
    uuid = uuid,
    name = name,
    logoUrl = logoUrl,
    headerUrl = headerUrl,
    description = description,
    acceptOnlinePayment = null,
    phoneIf = null,
    address = null,
    deliveryTime = deliveryTime,
    distance = null,
    avgPrice = avgPrice,
    evaluationAverage = evaluationAverage,
    evaluationCount = 0,
    supportsIFoodTrackingDelivery = false,
    supportsOwnTraceableDelivery = null,
    hasMultiSellingOptionsItems = null,
    deliveryFeeInfo = null,
    isNew = isNew,
    isClosed = false,
    localization = localization,
    mainFoodType = null,
    config = mapOf(),
    minimumPrice = BigDecimal(0),
    supportsOwnDelivery = false,
    supportsScheduledDelivery = false,
    supportsTakeAway = false,
    takeAwayTime = null,
    tags = listOf(),
    isSchedulingAvailable = false,
    documents = null,
    context = null
)

/**
 * The restaurant as a session favorite of the account with this e-mail. The entity has no local
 * id, so the favorite's id is 0; the food type name is the main food type's name, empty without
 * one.
 */
fun RestaurantEntity.toSessionFavorite(email: String) = RestaurantFavorite(
    id = 0L,
    uuid = uuid,
    name = name,
    evaluationAverage = evaluationAverage,
    foodTypeName = mainFoodType?.name.orEmpty(),
    avgPrice = avgPrice,
    description = description,
    deliveryTime = deliveryTime,
    logoUrl = logoUrl,
    headerUrl = headerUrl,
    isNew = isNew,
    localization = localization,
    email = email
)
