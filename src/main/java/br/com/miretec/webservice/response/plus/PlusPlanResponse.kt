/*
 * Holds one plan's id, name, price, currency, trial and tolerance periods, optional metadata and
 * payment types.
 */
package br.com.miretec.webservice.response.plus

import br.com.miretec.webservice.response.payment.PaymentTypeResponse
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON field "acronym" fills sku, and paymentType falls back to null by default.
 */
data class PlusPlanResponse(
    val id: String,
    val name: String,
    val freeTrialPeriod: Int,
    val tolerancePeriod: Int,
    val amount: Long,
    val currency: String,
    val metadata: MetadataResponse?,
    val paymentType: List<PaymentTypeResponse>? = null,
    @JsonProperty("acronym") val sku: String
)
