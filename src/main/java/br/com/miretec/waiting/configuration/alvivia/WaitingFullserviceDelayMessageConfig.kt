/*
 * Ties the key waiting_fullservice_delay_message to WaitingFullserviceDelayMessageValue and gives
 * TypedConfig the fallback condition and default value to use.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class WaitingFullserviceDelayMessageConfig : TypedConfig<WaitingFullserviceDelayMessageValue> {
    override val key: String = "waiting_fullservice_delay_message"

    override val defaultConditionId: String = "8725abd4-7ccd-40e2-87a5-22766edc6e24"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2022-01-18T21:08:19.013Z"

    /**
     * The fallback has a null message and enabled set to false, so the delay message stays off.
     */
    override val defaultValue: WaitingFullserviceDelayMessageValue = WaitingFullserviceDelayMessageValue()

    override fun toConfig(input: String): AlviViaEntry {
        return super.toConfig(input)
    }
}
