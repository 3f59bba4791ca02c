/*
 * A subtitle is either plain text or a set of optional category, distance and average-price parts.
 */
package app.ui.model

sealed class SubtitleModel {

    data class Generic(val value: String) : SubtitleModel()

    data class SubtitleFormattedDistanceModel(
        val mainCategory: String? = null,
        val distance: String? = null,
        val averagePrice: Int? = null
    ) : SubtitleModel()
}
