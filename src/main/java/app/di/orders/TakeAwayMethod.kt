/*
 * Parcelable take-away option; backgroundRes chooses the selected or unselected drawable from
 * isSelected, and hasSubtitle is false for null or blank subtitles.
 */
package app.di.orders

import android.os.Parcelable
import app.resources.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class TakeAwayMethod(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val isSelected: Boolean = false
) : Parcelable {

    val backgroundRes: Int
        get() = if (isSelected) R.drawable.background_cart_selected else R.drawable.background_cart_unselected

    val hasSubtitle get() = !subtitle.isNullOrBlank()
}
