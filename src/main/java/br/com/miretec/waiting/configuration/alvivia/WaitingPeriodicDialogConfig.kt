/*
 * Ties the key waiting_periodic_dialog to WaitingPeriodicDialogValue and gives TypedConfig the
 * fallback condition and default value to use.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class WaitingPeriodicDialogConfig : TypedConfig<WaitingPeriodicDialogValue> {
    override val key: String = "waiting_periodic_dialog"

    override val defaultConditionId: String = "32ef8c93-db83-4d8b-b055-93a5c0e7dced"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2021-10-18T19:20:31.749Z"

    /**
     * Built from the constructor defaults: disabled, every text, action and image field null, and
     * gapDays 0.
     */
    override val defaultValue: WaitingPeriodicDialogValue = WaitingPeriodicDialogValue()

    override fun toConfig(input: String): AlviViaEntry {
        return super.toConfig(input)
    }
}
