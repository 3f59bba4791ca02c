/*
 * Pairs a required id with a required expiresAt Long value.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderGroupResponse(
    val id: String,
    val expiresAt: Long
)
