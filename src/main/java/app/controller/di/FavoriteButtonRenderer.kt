/*
 * Contract for drawing a favorite button's label and color from a boolean.
 */
package app.controller.di

import android.widget.Button

interface FavoriteButtonRenderer {

    fun renderState(button: Button, isFavorited: Boolean)
}
