/*
 * Holds one merchant benefit's icon, message and type, each possibly null.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class MerchantBenefit(
    val icon: String?,
    val message: String?,
    val type: String?
)
