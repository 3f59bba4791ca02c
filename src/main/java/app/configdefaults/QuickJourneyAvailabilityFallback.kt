/*
 * Supplies the built-in fallback for the quick_journey_availability key: a FALLBACK condition with
 * a fixed id and update timestamp, and a default-constructed value. toConfig only calls the
 * inherited ValueConfig implementation.
 */
package app.configdefaults

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.nortalin.configuration.alvivia.QuickJourneyAvailabilityValue

class QuickJourneyAvailabilityFallback : ValueConfig<QuickJourneyAvailabilityValue> {
    override val key: String = "quick_journey_availability"

    override val defaultConditionId: String = "90408ba6-6beb-41f1-b7a6-145473b85c6b"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2021-10-29T20:00:31.625Z"

    override val defaultValue: QuickJourneyAvailabilityValue = QuickJourneyAvailabilityValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
