/*
 * Closed set of outcomes for a filter choice: four stateless singleton results, or a keyword
 * toggle that carries its own data.
 */
package app.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FilterSelection : Parcelable {

    @Parcelize
    object Unspecified : FilterSelection()

    @Parcelize
    object Reset : FilterSelection()

    @Parcelize
    object Dismissed : FilterSelection()

    @Parcelize
    object Cleared : FilterSelection()

    /**
     * Only this case holds data: a label, a parameter and value pair, and an image URL that may be
     * null.
     */
    @Parcelize
    data class KeywordToggle(
        val text: String,
        val param: String,
        val value: String,
        val imageUrl: String?
    ) : FilterSelection()
}
