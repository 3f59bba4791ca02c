/*
 * Contract for wiring a favorite button, with its optional divider, to content and a callback that
 * dispatches favorite actions.
 */
package app.controller.di

import android.view.View
import android.widget.Button
import android.widget.TextView
import favorites2.FavoriteContent

interface FavoriteButtonBinder {
    fun bindFavoriteButton(
        button: Button,
        divider: TextView?,
        itemView: View,
        content: FavoriteContent,
        dispatchFavoriteAction: (FavoriteContent) -> Unit
    )
}
