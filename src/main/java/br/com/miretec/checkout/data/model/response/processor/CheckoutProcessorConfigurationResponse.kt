/*
 * Holds the checkout processor configuration read from JSON: timing and retry values, info
 * messages, and a list of per-process settings, each with its own Moshi adapter.
 */
package br.com.miretec.checkout.data.model.response.processor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutProcessorConfigurationResponse(
    val eventsPoolingIntervalInMillis: Long,
    val maxRetryTimes: Int,
    val infoMessagesIntervalInMillis: Long,
    val infoMessages: List<String>,
    val processConfigurations: List<ProcessConfigurationResponse>
) {
    /**
     * One entry of processConfigurations; its adapter requires every field to be present and
     * non-null.
     */
    @JsonClass(generateAdapter = true)
    data class ProcessConfigurationResponse(
        val id: String,
        val minScreenTimeInMillis: Long,
        val title: String,
        val accessibilityMessage: String,
        val progressMessagesIntervalInMillis: Long,
        val progressMessages: List<String>
    )
}
