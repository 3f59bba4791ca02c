/*
 * Issuer identified by a required name and code, for Moshi parsing.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexIssuerResponse(
    val name: String,
    val code: String
)
