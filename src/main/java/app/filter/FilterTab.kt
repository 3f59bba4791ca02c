/*
 * Parcelable tab that groups an ordered list of filter items under an id and a name.
 */
package app.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterTab(
    val id: String,
    val name: String,
    val filterItems: List<FilterItem>,
) : Parcelable
