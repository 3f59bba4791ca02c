/*
 * Holds one transaction entry as read from JSON, keeping amount as a Long and both dates as raw
 * strings; expiration may be null.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionItemResponse(
    val id: String,
    val description: String,
    val type: String,
    val operation: String,
    val status: String,
    val amount: Long,
    @Json(name = "created_at")
    val unformattedCreationDate: String,
    @Json(name = "expires_at")
    val unformattedExpirationDate: String?
)
