/*
 * Sets the result display type, tab redirection and separate experiments for the main and item
 * pages, where only the item alias may be null.
 */
package search.experiment

import search.config2.ResultDisplayType
import search.model2.TextAndFiltersSearchExperiment

data class ResultExperimentConfig(
    val displayType: ResultDisplayType,
    val redirectTab: Boolean,
    val mainPageAlias: String,
    val mainExperiment: TextAndFiltersSearchExperiment,
    val itemPageAlias: String?,
    val itemExperiment: TextAndFiltersSearchExperiment
) {
}
