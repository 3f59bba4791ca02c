/*
 * Defines the remote config for key is_preparation_started_enabled: its default value has the flag
 * false, and it comes with a fixed FALLBACK condition and a timestamp.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class IsPreparationStartedEnabledConfig : TypedConfig<IsPreparationStartedEnabledValue> {
    override val key: String = "is_preparation_started_enabled"
    override val defaultValue: IsPreparationStartedEnabledValue = IsPreparationStartedEnabledValue()
    override val defaultConditionId: String = "16eed721-8723-45a3-a28b-c364e4fad5c4"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-08-10T20:51:59.714Z"
    /**
     * Forwards to the inherited TypedConfig toConfig, which builds an AlviViaEntry for the given
     * id.
     */
    override fun toConfig(id: String): AlviViaEntry = super.toConfig(id)
}
