/*
 * Hides the toolbar title, background and divider when an image header is present; null or false
 * shows them fully opaque.
 */
package app.dish.detail

import app.databinding10.SimpleToolbarBinding

fun SimpleToolbarBinding.setImageHeaderAlpha(hasImageHeader: Boolean?) {
    if (hasImageHeader == true) {
        title.alpha = 0f
        root.background.alpha = 0
        divider.alpha = 0f
    } else {
        title.alpha = 1f
        root.background.alpha = 255
        divider.alpha = 1f
    }
}
