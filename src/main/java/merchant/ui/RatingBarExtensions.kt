package merchant.ui

import br.com.miretec.core.toolkit.view.CustomRatingBar

/**
 * Sets the bar's rating property (a Kotlin property's setter is no member function to call by name).
 */
fun CustomRatingBar.setRating(rating: Float) {
    this.rating = rating
}
