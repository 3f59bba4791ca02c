package merchant.ui

import br.com.miretec.core.toolkit.view.CustomRatingBar

/**
 * Kotlin resolves a member with the same signature ahead of any extension.
 */
fun CustomRatingBar.setRating(rating: Float) {
    this.setRating(rating)
}
