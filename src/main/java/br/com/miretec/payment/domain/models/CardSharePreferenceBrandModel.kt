/*
 * Holds a card brand's id, name, description and regex text, all nullable.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardSharePreferenceBrandModel(
    val id: String?,
    val name: String?,
    val description: String?,
    val regex: String?
)
