/*
 * Data holder for three optional text fields of a merchant benefit, with a generated Moshi
 * adapter.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantBenefitResponse(
    val icon: String?,
    val message: String?,
    val type: String?
)
