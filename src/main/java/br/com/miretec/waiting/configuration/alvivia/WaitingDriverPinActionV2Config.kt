/*
 * Defines waiting_driver_pin_action_v2. Its default value is disabled and has an empty
 * merchant-name blocklist, under a fixed FALLBACK condition.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class WaitingDriverPinActionV2Config : TypedConfig<WaitingDriverPinActionV2Value> {
    override val key: String = "waiting_driver_pin_action_v2"
    override val defaultValue: WaitingDriverPinActionV2Value = WaitingDriverPinActionV2Value()
    override val defaultConditionId: String = "68cb1d1b-e913-4894-9d15-064655b2f1ba"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-03-17T18:44:25.381Z"
    /**
     * Only passes through to the inherited toConfig, building an AlviViaEntry under the given id.
     */
    override fun toConfig(id: String): AlviViaEntry = super.toConfig(id)
}
