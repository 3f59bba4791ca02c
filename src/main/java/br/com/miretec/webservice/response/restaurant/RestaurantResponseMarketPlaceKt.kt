/*
 * Marketplace constants and MerchantsResponse helpers. A merchant counts as available when it has
 * any delivery methods, and as a market when its tags contain MARKET.
 */
@file:JvmName("RestaurantResponseMarketPlaceKt")

package br.com.miretec.webservice.response.restaurant

const val MARKETPLACE_PAGE_SIZE = 30
const val TAG_MARKET = "MARKET"

val MerchantsResponse.isAvailableOnAddress: Boolean
    get() = !deliveryMethods.isNullOrEmpty()

val MerchantsResponse.isMarket: Boolean
    get() = tags?.contains(TAG_MARKET) ?: false
