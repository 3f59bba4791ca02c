/*
 * Defines exactly two fee kinds, so a when over FeeType covers SMALL_ORDER_FEE and UNKNOWN.
 */
package br.com.miretec.order.delivery.commons.domain.model

enum class FeeType {
    SMALL_ORDER_FEE, UNKNOWN
}
