/*
 * Ties the key waiting_express_hint_message to WaitingExpressHintMessageValue and gives
 * TypedConfig the fallback condition and default value to use.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class WaitingExpressHintMessageConfig : TypedConfig<WaitingExpressHintMessageValue> {
    override val key: String = "waiting_express_hint_message"

    override val defaultConditionId: String = "3c41098a-eeef-4437-ba5a-e8730093d96a"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2022-03-25T14:32:24.888Z"

    /**
     * Built from the constructor defaults, so the fallback leaves the hint disabled, with every
     * message and the time limit null.
     */
    override val defaultValue: WaitingExpressHintMessageValue = WaitingExpressHintMessageValue()

    override fun toConfig(input: String): AlviViaEntry {
        return super.toConfig(input)
    }
}
