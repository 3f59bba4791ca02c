/*
 * Describes one checkout page: its id, optional title and next-button title, and its plugin
 * configurations.
 */
package br.com.miretec.checkout.data.model.response.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutPageConfigResponse(
    val pageId: String,
    val title: String?,
    val nextStepButtonTitle: String?,
    val checkoutPluginConfigs: List<CheckoutPluginConfigResponse>
)
