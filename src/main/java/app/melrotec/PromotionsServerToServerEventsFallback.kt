/*
 * Declares the typed config entry for the key promotions_server_to_server_events, in the same
 * shape as the other promotion fallback classes.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsServerToServerEventsValue

class PromotionsServerToServerEventsFallback : TypedConfig<PromotionsServerToServerEventsValue> {
    override val key = "promotions_server_to_server_events"
    override val defaultConditionId = "e44540b0-d6b9-4464-b212-bc722e6bf28c"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-06-29T21:10:49.553Z"
    /**
     * The default value uses the type's no-argument constructor.
     */
    override val defaultValue = PromotionsServerToServerEventsValue()
}
