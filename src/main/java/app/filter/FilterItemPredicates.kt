/*
 * Extension predicates that classify a FilterItem by comparing its id with FilterType constants.
 * Callers can branch on the kind of filter without matching ids themselves.
 */
package app.filter

fun FilterItem.isAvailableCategories() =
    id == FilterType.AVAILABLE_CATEGORIES

fun FilterItem.isDeliveryFee() =
    id == FilterType.DELIVERY_FEE

fun FilterItem.isDeliveryMode() =
    id == FilterType.DELIVERY_MODE

fun FilterItem.isDistance() =
    id == FilterType.DISTANCE

fun FilterItem.isMediumPrice() =
    id == FilterType.MEDIUM_PRICE

fun FilterItem.isMerchantType() =
    id == FilterType.MERCHANT_TYPE

fun FilterItem.isMerchantTypeV2() =
    id == FilterType.MERCHANT_TYPE_V2

/**
 * Unlike the other predicates, this one matches any of four payment types, so generic, offline and
 * online payment filters all count.
 */
fun FilterItem.isPaymentType() =
    id in listOf(FilterType.AVAILABLE_PAYMENTS, FilterType.OFFLINE_PAYMENTS, FilterType.ONLINE_PAYMENTS, FilterType.ONLINE_PAYMENTS_VR)

fun FilterItem.isSorting() =
    id == FilterType.SORTING
