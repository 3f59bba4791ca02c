/*
 * Holds the fields of a checkout response. @Json maps the JSON keys external_id and created_at to
 * externalId and createdAtTimestamp, and created_at is kept as a raw String rather than parsed
 * into a time type.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorBrCodeCheckoutResponse(val id: String,
                                              @Json(name = "external_id")
                                              val externalId: String,
                                              val amount: QuavoNorQrCodeCheckoutAmountResponse,
                                              val payee: QuavoNorQrCodeCheckoutPeyeeResponse,
                                              @Json(name = "created_at")
                                              val createdAtTimestamp: String)
