/*
 * Builds a full RestaurantEntity from a favorite-restaurant model. It copies the identity,
 * display, price, rating, delivery and localization fields, and fills every remaining constructor
 * argument with null, false, zero or an empty collection.
 */
package br.com.miretec.database.entity.restaurant

import java.math.BigDecimal

fun FavoriteRestaurantModel.toRestaurantEntity(): RestaurantEntity {
    // Arguments are positional, so their order must match the entity constructor exactly. A null
    // isNew becomes false, and deliveryType with deliveryValue are combined into one
    // DeliveryFeeInfo.
    return RestaurantEntity(
        this.uuid,
        this.name,
        this.logoUrl,
        this.headerUrl,
        this.description,
        null,
        null,
        null,
        this.deliveryTime,
        null,
        this.avgPrice,
        this.evaluationAverage,
        0,
        this.supportsIFoodTrackingDelivery,
        this.supportsOwnTraceableDelivery,
        this.hasMultiSellingOptionsItems,
        DeliveryFeeInfo(
            this.deliveryType,
            this.deliveryValue
        ),
        this.isNew ?: false,
        false,
        this.localization,
        null,
        emptyMap(),
        BigDecimal(0),
        false,
        false,
        false,
        null,
        emptyList(),
        null,
        false,
        false,
        false,
        null,
        null,
        null,
        null,
        false,
        null
    )
}
