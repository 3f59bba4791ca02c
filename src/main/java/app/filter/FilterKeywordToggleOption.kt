/*
 * Parcelable parameter and value pair, with a flag that records whether it is selected.
 */
package app.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterKeywordToggleOption(
    val param: String,
    val value: String,
    val isSelected: Boolean,
) : Parcelable
