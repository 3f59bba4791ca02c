/*
 * Holds a parsed checkout configuration: id, version, design name and an ordered list of page
 * configurations.
 */
package br.com.miretec.checkout.data.model.response.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutConfigurationResponse(
    val id: String,
    val version: String,
    val designName: String,
    val checkoutPageConfigs: List<CheckoutPageConfigResponse>
)
