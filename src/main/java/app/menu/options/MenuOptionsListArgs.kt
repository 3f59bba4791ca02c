package app.menu.options

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Immutable data class holding a list of [MenuOptionsModel]
 *
 * @property options represents a group of options to be displayed
 */
@Parcelize
data class MenuOptionsListArgs(
    val options: List<MenuOptionsModel>
) : Parcelable
