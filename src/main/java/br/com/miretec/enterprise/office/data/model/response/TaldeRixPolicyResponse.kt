/*
 * Holds a policy: id, name, Double maxValue, Long maxUses and currency, all required.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaldeRixPolicyResponse(
    val id: String,
    val name: String,
    val maxValue: Double,
    val maxUses: Long,
    val currency: String,
)
