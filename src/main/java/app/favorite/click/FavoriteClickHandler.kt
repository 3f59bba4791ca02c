/*
 * Contract for reacting to a FavoriteClickAction with feedback near an optional anchor and an icon
 * update.
 */
package app.favorite.click

import android.content.Context
import android.view.View

interface FavoriteClickHandler {

    fun handle(
        action: FavoriteClickAction,
        context: Context,
        anchor: View?,
        setFavoriteIcon: (Boolean, Boolean, Boolean) -> Unit
    )
}
