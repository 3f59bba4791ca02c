package app.menu.options

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class representing each option displayed on the menu
 *
 * @property id identifies the option
 * @property description menu message
 * @property iconId drawable shown next to the option
 * @property isFavorite indicate when a option is selected as favorite
 *
 */
@Parcelize
data class MenuOptionsModel(
    val id: String,
    val description: String,
    val iconId: Int,
    var isFavorite: Boolean = false
) : Parcelable
