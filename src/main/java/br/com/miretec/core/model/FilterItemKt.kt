/*
 * Classifies a FilterItem by exact id equality with FilterCodes constants.
 */
@file:JvmName("FilterItemKt")

package br.com.miretec.core.model

/**
 * A null id makes every check false.
 */
val FilterItem.isDeliveryFee get() = id == FilterCodes.DELIVERY_FEE
val FilterItem.isDeliveryTime get() = id == FilterCodes.DELIVERY_TIME
val FilterItem.isSuperRestaurant get() = id == FilterCodes.SUPER_RESTAURANT
val FilterItem.isPayments get() = id == FilterCodes.AVAILABLE_PAYMENTS
