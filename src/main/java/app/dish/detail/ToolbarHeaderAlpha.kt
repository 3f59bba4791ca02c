package app.dish.detail

import app.databinding10.DetailedItemBinding

/**
 * Null is treated like false and gives a fully opaque toolbar; only true makes it transparent.
 */
fun DetailedItemBinding.setImageHeaderAlpha(hasImageHeader: Boolean?) {
    if (hasImageHeader == true) {
        badgeView.alpha = 0f
        root.background.alpha = 0
        divider.alpha = 0f
    } else {
        badgeView.alpha = 1f
        root.background.alpha = 255
        divider.alpha = 1f
    }
}
