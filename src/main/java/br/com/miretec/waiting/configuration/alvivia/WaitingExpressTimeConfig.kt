/*
 * Ties the key waiting_express_time to WaitingExpressTimeValue and gives TypedConfig the fallback
 * condition and default value to use.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class WaitingExpressTimeConfig : TypedConfig<WaitingExpressTimeValue> {
    override val key: String = "waiting_express_time"

    override val defaultConditionId: String = "e1e0a350-5b88-482b-9257-2027a1696079"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2022-03-31T17:30:50.881Z"

    /**
     * The no-argument value carries an express time of 15 minutes.
     */
    override val defaultValue: WaitingExpressTimeValue = WaitingExpressTimeValue()

    /**
     * Adds nothing; the TypedConfig implementation does the conversion.
     */
    override fun toConfig(input: String): AlviViaEntry {
        return super.toConfig(input)
    }
}
