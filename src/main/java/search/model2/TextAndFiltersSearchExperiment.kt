/*
 * Holds a text-and-filters search experiment's settings, with every field nullable so an absent
 * value stays apart from false or empty.
 */
package search.model2

data class TextAndFiltersSearchExperiment(
    val isEnabled: Boolean?,
    val variant: String?,
    val details: String?
)
