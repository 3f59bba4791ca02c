/*
 * Trending topics settings: an on/off switch, a model id and a size.
 */
package search.experiment

data class TrendingExperimentConfig(
    val isEnabled: Boolean,
    val modelId: String,
    val size: Int
){
}
