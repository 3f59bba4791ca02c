/*
 * Turns a processor configuration response into its domain model field by field, and maps each
 * nested process entry through a private helper. The mapping is one-way and keeps no state, so one
 * instance can be reused across calls.
 */
package app.core.factory2

import app.cart.CheckoutProcessorConfiguration
import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.processor.CheckoutProcessorConfigurationResponse

class CheckoutProcessorConfigurationMapper : Mapper<CheckoutProcessorConfigurationResponse, CheckoutProcessorConfiguration> {

    /**
     * Copies every process field unchanged, so timing values such as minScreenTimeInMillis keep
     * their millisecond units. No defaults or range checks are applied here.
     */
    private fun toProcessConfiguration(
        from: CheckoutProcessorConfigurationResponse.ProcessConfigurationResponse
    ): CheckoutProcessorConfiguration.ProcessConfiguration =
        CheckoutProcessorConfiguration.ProcessConfiguration(
            id = from.id,
            title = from.title,
            accessibilityMessage = from.accessibilityMessage,
            minScreenTimeInMillis = from.minScreenTimeInMillis,
            progressMessagesIntervalInMillis = from.progressMessagesIntervalInMillis,
            progressMessages = from.progressMessages
        )

    /**
     * The order of processConfigurations is kept, because map walks the list in order. An empty
     * list gives an empty list.
     */
    override fun mapFrom(
        from: CheckoutProcessorConfigurationResponse
    ): CheckoutProcessorConfiguration =
        CheckoutProcessorConfiguration(
            eventsPoolingIntervalInMillis = from.eventsPoolingIntervalInMillis,
            maxRetryTimes = from.maxRetryTimes,
            infoMessagesIntervalInMillis = from.infoMessagesIntervalInMillis,
            infoMessages = from.infoMessages,
            processConfigurations = from.processConfigurations.map(::toProcessConfiguration)
        )
}
