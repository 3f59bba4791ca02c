/*
 * A progress record that Moshi maps through ProgressJsonAdapter; every field is required.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Progress(
    val id: String,
    val achievementId: String,
    val status: String,
    val conditionType: String,
    val data: Data,
    val createdAt: String
)
