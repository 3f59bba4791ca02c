/*
 * Shows a rating as a row of icons that is rebuilt from scratch on every rating change. Icons up
 * to the rating are full and the rest are empty, except that where a fraction remains, an empty
 * icon is overlaid with a half icon. Count, icons, tints, size and spacing come from styled
 * attributes read once at construction; only rating can be changed later.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import br.com.miretec.R

class CustomRatingBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var marginBetweenIcons: Int = 0
    private var maxRating: Int = 0
    /**
     * Each assignment removes and rebuilds all child views.
     */
    var rating: Float = 0.0f
        set(rating) {
            field = rating
            updateViews()
        }

    private val filledIconResId: Int
    private val filledHalfIconResId: Int
    private val emptyIconResId: Int
    private var iconHeight: Int = 0
    private var emptyIconTint: Int = 0
    private var filledIconTint: Int = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar, defStyleAttr, 0)
        // This runs the setter while maxRating is still 0, so its updateViews adds nothing; the
        // call at the end of init builds the icons.
        this.rating = a.getFloat(8, 0.0f)
        this.maxRating = a.getInt(7, 0)

        this.emptyIconResId = a.getResourceId(0, 0)
        this.filledIconResId = a.getResourceId(3, 0)
        this.filledHalfIconResId = a.getResourceId(2, 0)

        this.marginBetweenIcons = a.getDimensionPixelSize(6, 0)
        this.iconHeight = a.getDimensionPixelSize(5, 0)

        // Tints are stored as color resource ids and resolved for each icon; 0 means no tint.
        this.emptyIconTint = a.getResourceId(1, 0)
        this.filledIconTint = a.getResourceId(4, 0)

        a.recycle()

        updateViews()
    }

    private fun updateViews() {
        removeAllViews()
        // Rounded to one decimal as hasHalfIcon does, so 4.96 shows five full icons.
        val shownRating = Math.round(rating * 10) / 10.0f
        // Example with maxRating 5 and rating 3.5: icons 1 to 3 are full, icon 4 has diff 0.5 and
        // becomes an empty icon with the half icon stacked over it in a FrameLayout, and icon 5
        // stays empty.
        for (i in 1..maxRating) {
            val view = AppCompatImageView(context)
            view.scaleType = ImageView.ScaleType.FIT_CENTER

            if (i.toFloat() <= shownRating) {
                view.setImageResource(filledIconResId)
                if (filledIconTint > 0) {
                    view.setColorFilter(ContextCompat.getColor(context, filledIconTint))
                }
            } else {
                view.setImageResource(emptyIconResId)
                if (emptyIconTint > 0) {
                    view.setColorFilter(ContextCompat.getColor(context, emptyIconTint))
                }
            }

            val diff = i.toFloat() - shownRating
            // The same value sets width and height, so sized icons are square; with no height
            // attribute, both wrap content.
            val height = if (iconHeight > 0) iconHeight else ViewGroup.LayoutParams.WRAP_CONTENT
            if (diff > 0 && diff < 1 && hasHalfIcon()) {
                val frameLayout = FrameLayout(context)
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                // The gap goes left of every icon but the first, so no margin leads the row.
                if (i > 1) {
                    params.leftMargin = marginBetweenIcons
                }
                frameLayout.layoutParams = params

                view.layoutParams = FrameLayout.LayoutParams(height, height)
                frameLayout.addView(view)

                val halfView = AppCompatImageView(context)
                halfView.scaleType = ImageView.ScaleType.FIT_CENTER
                halfView.layoutParams = LinearLayout.LayoutParams(height, height)
                halfView.setImageResource(filledHalfIconResId)
                if (filledIconTint > 0) {
                    halfView.setColorFilter(ContextCompat.getColor(context, filledIconTint))
                }
                frameLayout.addView(halfView)
                this.addView(frameLayout)
            } else {
                val lp = LinearLayout.LayoutParams(height, height)
                if (i > 1) {
                    lp.leftMargin = marginBetweenIcons
                }
                view.layoutParams = lp
                this.addView(view)
            }
        }
    }

    /**
     * True when the rating, rounded to one decimal, has any fraction: 3.05 becomes 3.1 and gives
     * true, while 3.04 becomes 3.0 and gives false. Any fraction, not only .5, shows the half
     * icon.
     */
    private fun hasHalfIcon(): Boolean {
        val diff = Math.round(rating * 10) / 10.0f % 1f
        return diff > 0
    }
}
