/*
 * Body for the internal-transfer call. The @Json names map camelCase properties to snake_case
 * keys, while amount keeps its own name and is a Long.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorBalanceMigrationRequest(
    @Json(name = "external_reference")
    val externalReference: String,

    @Json(name = "statement_description")
    val statementDescription: String,

    val amount: Long,

    @Json(name = "from_provider")
    val fromProvider: String,

    @Json(name = "to_provider")
    val toProvider: String,
)
