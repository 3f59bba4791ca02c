/*
 * TypedConfig descriptor for the search_experiment key, with a fixed fallback condition, a
 * timestamp string and a SearchExperimentValue default built without arguments.
 */
package app.searchconfig

import app.config13.TypedConfig
import br.com.miretec.search.impl.configuration.configs.alvivia.SearchExperimentValue

class SearchExperimentConfig : TypedConfig<SearchExperimentValue> {
    override val key = "search_experiment"
    override val defaultConditionId = "a5e40c66-836c-4507-b240-9a7b5ffddd63"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-08-12T12:17:27.025Z"
    override val defaultValue = SearchExperimentValue()
}
