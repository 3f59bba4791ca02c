/*
 * Draws a favorite button from a plain boolean and does not touch listeners, visibility or
 * accessibility. True gives the "added" title and color, and false gives the "add" title and
 * color. The same string and color resources are used by the binder.
 */
package app.controller.di

import android.widget.Button
import androidx.core.content.ContextCompat
import app.resources.R

internal class FavoriteButtonRendererImpl : FavoriteButtonRenderer {

    private fun applyFavoriteState(
        button: Button,
        isFavorited: Boolean
    ) {
        if (isFavorited) {
            button.text = button.context.getString(
                R.string.app_favorite_added_title
            )

            button.setTextColor(
                ContextCompat.getColor(
                    button.context,
                    R.color.app_merchant_favorite_added
                )
            )
        } else {
            button.text = button.context.getString(
                R.string.app_favorite_add_title
            )

            button.setTextColor(
                ContextCompat.getColor(
                    button.context,
                    R.color.app_merchant_favorite_add
                )
            )
        }
    }

    /**
     * A thin public entry that forwards to applyFavoriteState with no extra logic.
     */
    override fun renderState(
        button: Button,
        isFavorited: Boolean
    ) {
        applyFavoriteState(
            button = button,
            isFavorited = isFavorited
        )
    }
}
