/*
 * Defines waiting_customization, whose default value leaves all three avatar URLs null, under a
 * fixed FALLBACK condition.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class WaitingCustomizationConfig : TypedConfig<WaitingCustomizationValue> {
    override val key: String = "waiting_customization"
    override val defaultValue: WaitingCustomizationValue = WaitingCustomizationValue()
    override val defaultConditionId: String = "2bf8e262-2740-4858-a936-e9c9153f01a2"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-01-20T15:03:06.073Z"
    /**
     * Delegates to the inherited toConfig to build an AlviViaEntry for the given id.
     */
    override fun toConfig(id: String): AlviViaEntry = super.toConfig(id)
}
