/*
 * ValueConfig descriptor for the ml_textsearch_experiment_latam key. It is an entry separate from
 * ml_textsearch_experiment, with its own fallback condition id, timestamp string and no-argument
 * default.
 */
package app.searchconfig

import app.config13.ValueConfig
import br.com.miretec.search.impl.configuration.configs.alvivia.MlTextsearchExperimentLatamValue

class MlTextsearchExperimentLatamConfig : ValueConfig<MlTextsearchExperimentLatamValue> {
    override val key = "ml_textsearch_experiment_latam"
    override val defaultConditionId = "8fc11799-7545-4b1d-8baf-f14720213e21"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-03-24T18:45:27.313Z"
    override val defaultValue = MlTextsearchExperimentLatamValue()
}
