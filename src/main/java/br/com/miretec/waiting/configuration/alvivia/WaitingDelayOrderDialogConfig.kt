/*
 * Defines waiting_delay_order_dialog, whose default value leaves title, content and flag all null,
 * under a fixed FALLBACK condition.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class WaitingDelayOrderDialogConfig : TypedConfig<WaitingDelayOrderDialogValue> {
    override val key: String = "waiting_delay_order_dialog"
    override val defaultValue: WaitingDelayOrderDialogValue = WaitingDelayOrderDialogValue()
    override val defaultConditionId: String = "10e21e9c-f491-45d8-8ade-d2f8aeaef7d7"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-01-18T21:09:57.860Z"
    /**
     * Forwards to the TypedConfig toConfig, producing an AlviViaEntry for the given id.
     */
    override fun toConfig(id: String): AlviViaEntry = super.toConfig(id)
}
