/*
 * Declares the ValueConfig default for "track_home_print_card_enabled". Its value is a default
 * TrackHomePrintCardEnabledValue and its condition is named FALLBACK.
 */
package remoteconfig.defaults

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.home.configuration.alvivia.TrackHomePrintCardEnabledValue

class TrackHomePrintCardEnabledConfig : ValueConfig<TrackHomePrintCardEnabledValue> {
    override val key: String = "track_home_print_card_enabled"
    override val defaultValue: TrackHomePrintCardEnabledValue = TrackHomePrintCardEnabledValue()
    override val defaultConditionId: String = "f2399be2-9be5-47fd-a3e2-80ed8a53536a"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-12-03T17:14:47.987Z"
    /**
     * The override adds nothing and delegates to ValueConfig.toConfig.
     */
    override fun toConfig(json: String): AlviViaEntry = super.toConfig(json)
}
