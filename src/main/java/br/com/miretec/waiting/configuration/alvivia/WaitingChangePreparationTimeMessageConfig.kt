/*
 * Defines waiting_change_preparation_time_message. Its default value keeps the feature disabled
 * and carries a message template with a {time} placeholder, under a FALLBACK condition.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class WaitingChangePreparationTimeMessageConfig :
    TypedConfig<WaitingChangePreparationTimeMessageValue> {
    override val key: String = "waiting_change_preparation_time_message"
    override val defaultValue: WaitingChangePreparationTimeMessageValue =
        WaitingChangePreparationTimeMessageValue()
    override val defaultConditionId: String = "206d3c59-11fe-4269-beaa-fd7e4cae06d0"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-02-24T17:55:55.821Z"
    /**
     * Delegates to the TypedConfig toConfig to produce an AlviViaEntry for the given id.
     */
    override fun toConfig(id: String): AlviViaEntry = super.toConfig(id)
}
