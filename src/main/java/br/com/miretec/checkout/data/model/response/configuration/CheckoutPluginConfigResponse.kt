/*
 * Describes one page plugin: its id, its version and optional top and bottom divider values.
 */
package br.com.miretec.checkout.data.model.response.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutPluginConfigResponse(
    val id: String,
    val version: String,
    val topDivider: String?,
    val bottomDivider: String?
)
