/*
 * Ties the key waiting_fullservice_hint_message to WaitingFullserviceHintMessageValue and gives
 * TypedConfig the fallback condition and default value to use.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class WaitingFullserviceHintMessageConfig : TypedConfig<WaitingFullserviceHintMessageValue> {
    override val key: String = "waiting_fullservice_hint_message"

    override val defaultConditionId: String = "72ff0e00-f4b8-4c6a-baf6-924f6861037d"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2022-02-08T18:05:27.803Z"

    /**
     * The fallback has a null message and enabled set to false, so the hint stays off.
     */
    override val defaultValue: WaitingFullserviceHintMessageValue = WaitingFullserviceHintMessageValue()

    override fun toConfig(input: String): AlviViaEntry {
        return super.toConfig(input)
    }
}
