/*
 * Draws a row of starCount star images for a rating, and rebuilds the whole row whenever the
 * rating changes. Images, tints, size and spacing are read once from XML attributes. rebuildStars
 * rounds the rating to one decimal, fills the stars up to it and leaves the rest empty. When the
 * rounded rating has a fraction, the first star past it gets the half image stacked over its empty
 * image. A tint or size of 0 means unset: no color filter is applied, and the star uses
 * wrap-content sizing.
 */
package br.com.miretec.core.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ids.RatingBarStyleable

class CustomRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Setting an equal value skips the rebuild, so reassigning the same rating keeps the current
     * child views.
     */
    var rating: Float = 0f
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                rebuildStars()
            }
        }

    @DrawableRes
    private val emptyImageRes: Int
    private val filledImageRes: Int

    @DrawableRes
    private val halfImageRes: Int
    private var starSpacing = 0
    private var starSize = 0

    @ColorRes
    private var emptyTintRes: Int = 0

    @ColorRes
    private var filledTintRes: Int = 0
    private var starCount = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, RatingBarStyleable.CustomRatingBar, defStyleAttr, 0)
        // This assignment goes through the setter, but starCount is still 0 here, so that rebuild
        // adds no stars; the rebuildStars call at the end of init draws them.
        rating = typedArray.getFloat(RatingBarStyleable.rating, 0f)
        starCount = typedArray.getInt(RatingBarStyleable.starCount, 0)
        emptyImageRes = typedArray.getResourceId(RatingBarStyleable.emptyImageRes, 0)
        filledImageRes = typedArray.getResourceId(RatingBarStyleable.filledImageRes, 0)
        halfImageRes = typedArray.getResourceId(RatingBarStyleable.halfImageRes, 0)
        starSpacing = typedArray.getDimensionPixelSize(RatingBarStyleable.starSpacing, 0)
        starSize = typedArray.getDimensionPixelSize(RatingBarStyleable.customStarSize, 0)
        emptyTintRes = typedArray.getResourceId(RatingBarStyleable.emptyTintRes, 0)
        filledTintRes = typedArray.getResourceId(RatingBarStyleable.filledTintRes, 0)
        typedArray.recycle()
        rebuildStars()
    }

    /**
     * Clears all children, then adds one view per star. Example with starCount 5 and rating 3.5:
     * stars 1 to 3 are filled because i <= 3.5. Star 4 gives 4 − 3.5 = 0.5, which lies in (0, 1),
     * so it becomes a FrameLayout with the empty image under the half image. Star 5 is a plain
     * empty star. With rating 3.0, star 4 gives exactly 1, so no half star is drawn.
     */
    private fun rebuildStars() {
        removeAllViews()
        // Rounded to one decimal as hasHalfStar does, so 4.96 shows five full stars.
        val shownRating = Math.round(rating * 10) / 10f

        for (i in 1..starCount) {
            val star = AppCompatImageView(context)
            star.scaleType = ImageView.ScaleType.FIT_CENTER

            if (i <= shownRating) {
                star.setImageResource(filledImageRes)
                // A resource id of 0 means no tint attribute was set, so the image keeps its own
                // colors.
                if (filledTintRes > 0) {
                    star.setColorFilter(ContextCompat.getColor(context, filledTintRes))
                }
            } else {
                star.setImageResource(emptyImageRes)
                if (emptyTintRes > 0) {
                    star.setColorFilter(ContextCompat.getColor(context, emptyTintRes))
                }
            }

            // The half image is tinted with the filled color and drawn over the empty star inside
            // one FrameLayout, so the spacing margin goes on the wrapper instead of the star.
            if ((i - shownRating) > 0 && (i - shownRating) < 1f && hasHalfStar()) {
                val starsWrapper = FrameLayout(context)
                val starsWrapperParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                if (i > 1) {
                    starsWrapperParams.leftMargin = starSpacing
                }
                starsWrapper.layoutParams = starsWrapperParams

                val width = if (starSize > 0) starSize else LayoutParams.WRAP_CONTENT
                val height = if (starSize > 0) starSize else LayoutParams.WRAP_CONTENT
                val starParams = FrameLayout.LayoutParams(width, height)
                star.layoutParams = starParams
                starsWrapper.addView(star)

                val halfStar = AppCompatImageView(context)
                halfStar.scaleType = ImageView.ScaleType.FIT_CENTER
                val halfWidth = if (starSize > 0) starSize else LayoutParams.WRAP_CONTENT
                val halfHeight = if (starSize > 0) starSize else LayoutParams.WRAP_CONTENT
                halfStar.layoutParams = LayoutParams(halfWidth, halfHeight)
                halfStar.setImageResource(halfImageRes)
                if (filledTintRes > 0) {
                    halfStar.setColorFilter(ContextCompat.getColor(context, filledTintRes))
                }
                starsWrapper.addView(halfStar)
                addView(starsWrapper)
            } else {
                val width = if (starSize > 0) starSize else LayoutParams.WRAP_CONTENT
                val height = if (starSize > 0) starSize else LayoutParams.WRAP_CONTENT
                val params = LayoutParams(width, height)
                if (i > 1) {
                    params.leftMargin = starSpacing
                }
                star.layoutParams = params
                addView(star)
            }
        }
    }

    /**
     * True when the rating rounded to one decimal has a nonzero fraction. For example, 3.04 rounds
     * to 3.0 and gives false, while 3.06 rounds to 3.1 and gives true.
     */
    private fun hasHalfStar() = (Math.round(rating * 10) / 10f % 1) > 0
}
