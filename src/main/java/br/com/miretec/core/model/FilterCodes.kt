/*
 * Ids compared with FilterItem.id by the FilterItemKt extensions; matching is exact and
 * case-sensitive.
 */
package br.com.miretec.core.model

object FilterCodes {
    const val SUPER_RESTAURANT = "SUPER_RESTAURANT"
    const val SUPPORTS_ORDER_TRACKING = "SUPPORTS_ORDER_TRACKING"
    const val DELIVERY_TIME = "DELIVERY_TIME"
    const val DELIVERY_FEE = "DELIVERY_FEE"
    const val AVAILABLE_PAYMENTS = "AVAILABLE_PAYMENTS"
}
