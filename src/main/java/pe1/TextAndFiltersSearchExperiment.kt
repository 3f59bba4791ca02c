/*
 * Holds the search experiment settings. Every field has a default, so an empty instance means
 * disabled.
 */
package pe1

data class TextAndFiltersSearchExperiment(
    val experimentVariant: String? = null,
    val experimentDetails: String? = null,
    val isEnabled: Boolean = false,
    val customData: String? = null,
)
