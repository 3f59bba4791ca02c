/*
 * Defines waiting_co2_snackbar. Its default value has text and a link set, but the flag is false,
 * so the snackbar starts off disabled.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class WaitingCo2SnackbarConfig : TypedConfig<WaitingCo2SnackbarValue> {
    override val key: String = "waiting_co2_snackbar"
    override val defaultValue: WaitingCo2SnackbarValue = WaitingCo2SnackbarValue()
    override val defaultConditionId: String = "6c0b68fc-da24-4756-9d0f-7a4ca9d3e31b"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-06-24T14:28:36.823Z"
    /**
     * Only forwards to the inherited toConfig, building an AlviViaEntry under the given id.
     */
    override fun toConfig(id: String): AlviViaEntry = super.toConfig(id)
}
