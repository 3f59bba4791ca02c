package app.menu.options

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * MenuListArgs arguments for the menu list
 *
 * @property isFavorite indicate if the menu is favorited or not
 *
 */
@Parcelize
data class MenuListArgs(
    val isFavorite: Boolean
) : Parcelable
