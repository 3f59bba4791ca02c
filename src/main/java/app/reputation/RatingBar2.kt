/*
 * Draws a row of quantity star images, spaced by the design system's small spacing. Each star is
 * full, half or empty depending on how its 1-based position compares with the rating rounded to
 * one decimal.
 */
package app.reputation

import designsystem.AppSpacing
import androidx.compose.runtime.Composable
import java.math.BigDecimal
import kotlin.math.roundToInt
import androidx.compose.ui.res.painterResource
import resources.R
import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row

@Composable
fun drawRatingBar(
    modifier: Modifier = Modifier,
    quantity: Int = 5,
    rating: Float = 3.2f
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.Default.small())
    ) {
        // A quantity of zero or less gives an empty range, so no stars are drawn.
        for (index in 1..quantity) {
            Image(
                painter = painterResource(id = starIcon(index, rating)),
                contentDescription = null
            )
        }
    }
}

/**
 * The quantity parameter is the star's position here. Example with rating 3.2: positions 1 to 3
 * are not above 3.2, so they are full; position 4 leaves 0.8 and 3.2 has a fraction, so it is
 * half; position 5 leaves 1.8, so it is empty. With rating 3.0, position 4 leaves exactly 1.0 and
 * is empty.
 */
private fun starIcon(quantity: Int, rating: Float): Int {
    val position = quantity.toFloat()
    val roundedRating = (rating * BigDecimal.TEN.toFloat()).roundToInt() / BigDecimal.TEN.toFloat()
    return if (position > roundedRating) {
        val remainder = position - roundedRating
        if (remainder > 0.0f && remainder < 1.0f && hasFraction(rating)) {
            R.drawable.ic_star_half
        } else {
            R.drawable.ic_star_empty
        }
    } else {
        R.drawable.ic_star_full
    }
}

// Rounds the rating to one decimal place before checking for a fractional part.
private fun hasFraction(rating: Float): Boolean =
    (rating * BigDecimal.TEN.toFloat()).roundToInt() / BigDecimal.TEN.toFloat() % 1.0f > 0.0f
