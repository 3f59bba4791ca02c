/*
 * Holds four required values that Moshi maps to these JSON key names, and generateAdapter ties it
 * to OfficePaymentValidateRequestJsonAdapter.
 */
package br.com.miretec.enterprise.office.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class OfficePaymentValidateRequest(
    @Json(name = "companyId") val companyId: String,
    @Json(name = "employeeId") val employeeId: String,
    @Json(name = "fields") val fields: List<FieldRequest>,
    @Json(name = "orderTotal") val orderTotal: BigDecimal
)
