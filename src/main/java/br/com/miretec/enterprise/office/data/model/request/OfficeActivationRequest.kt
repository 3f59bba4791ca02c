/*
 * Body for the employee link call. Every field except linkOption is required, and linkOption
 * defaults to null.
 */
package br.com.miretec.enterprise.office.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeActivationRequest(
    val customerId: String,
    val customerEmail: String,
    val customerName: String,
    val corporateEmail: String,
    val linkOption: String? = null
)
