/*
 * Groups result, autocomplete and optional trending configs for one search experiment.
 */
package search.experiment

data class SearchExperimentEnvironment(
    val resultExperimentConfig: ResultExperimentConfig,
    val trendingTopicsConfig: TrendingExperimentConfig?,
    val autocompleteExperimentConfig: AutocompleteExperimentConfig
) {
}
