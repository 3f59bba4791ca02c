/*
 * Describes one remote setting as a ValueConfig: the ml_textsearch_experiment lookup key, a fixed
 * fallback condition id and name, a timestamp string, and an argument-free default value.
 */
package app.searchconfig

import app.config13.ValueConfig
import br.com.miretec.search.impl.configuration.configs.alvivia.MlTextsearchExperimentValue

class MlTextsearchExperimentConfig : ValueConfig<MlTextsearchExperimentValue> {
    override val key = "ml_textsearch_experiment"
    override val defaultConditionId = "5004cb6b-1bad-4e3c-942a-e804563c99c6"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-04-23T17:15:39.046Z"
    override val defaultValue = MlTextsearchExperimentValue()
}
