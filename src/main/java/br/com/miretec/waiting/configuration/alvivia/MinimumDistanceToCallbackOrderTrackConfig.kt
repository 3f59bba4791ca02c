/*
 * Defines the config for key minimum_distance_to_callback_order_track. Its default value carries a
 * minimum distance of 200, under a fixed FALLBACK condition id and timestamp.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class MinimumDistanceToCallbackOrderTrackConfig : TypedConfig<MinimumDistanceToCallbackOrderTrackValue> {
    override val key: String = "minimum_distance_to_callback_order_track"
    override val defaultValue: MinimumDistanceToCallbackOrderTrackValue = MinimumDistanceToCallbackOrderTrackValue()
    override val defaultConditionId: String = "42b45333-4784-47e9-9d6f-4e18515b037a"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-04-30T18:08:42.965Z"
    /**
     * Only passes through to the inherited toConfig, building an AlviViaEntry under the given id.
     */
    override fun toConfig(id: String): AlviViaEntry = super.toConfig(id)
}
