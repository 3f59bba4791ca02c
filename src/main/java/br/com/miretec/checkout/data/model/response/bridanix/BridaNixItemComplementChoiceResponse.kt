/*
 * Moshi model of one selectable complement choice. id, code, description and the BigDecimal
 * unitPrice are required, the rest may be null, and logoUrl stays reassignable.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BridaNixItemComplementChoiceResponse(
    val id: String,
    val code: String,
    val description: String,
    var logoUrl: String?,
    val unitPrice: BigDecimal,
    val availability: String?,
    val posCode: String?,
    val tags: List<String>?,
    val enabled: Boolean?,
)
