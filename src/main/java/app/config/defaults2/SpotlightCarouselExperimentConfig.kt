package app.config.defaults2

import app.config13.ValueConfig
import br.com.miretec.merchant.menu.legacy.alvivia.SpotlightCarouselExperimentValue

/**
 * Remote config entry spotlight_carousel_experiment; its default value applies when nothing remote matches the key.
 */
class SpotlightCarouselExperimentConfig : ValueConfig<SpotlightCarouselExperimentValue> {
    override val key: String = "spotlight_carousel_experiment"
    override val defaultValue: SpotlightCarouselExperimentValue = SpotlightCarouselExperimentValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
