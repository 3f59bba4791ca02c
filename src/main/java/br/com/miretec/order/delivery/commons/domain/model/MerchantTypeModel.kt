/*
 * Enumerates the two merchant kinds, restaurant and market.
 */
package br.com.miretec.order.delivery.commons.domain.model

enum class MerchantTypeModel {
    RESTAURANT,
    MARKET
}
