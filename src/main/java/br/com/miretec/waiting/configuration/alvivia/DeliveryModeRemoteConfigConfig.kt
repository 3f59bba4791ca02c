/*
 * Declares the TypedConfig entry keyed delivery_mode_remote_config. Its default value is a
 * DeliveryModeRemoteConfigValue in which every text field keeps its built-in Portuguese string.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig

class DeliveryModeRemoteConfigConfig : TypedConfig<DeliveryModeRemoteConfigValue> {

    override val key: String = "delivery_mode_remote_config"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultConditionId: String = "f513bb65-13e7-4f3b-88b3-30648b8f9446"
    override val defaultValue: DeliveryModeRemoteConfigValue = DeliveryModeRemoteConfigValue()
    override val updatedAt: String = "2022-06-06T13:43:29.711Z"
}
