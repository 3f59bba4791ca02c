package app.ui.attrs

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.Property
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.Px
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat

/**
 * Animates this [TextView] color from its current color to the provided color resource.
 *
 * @param colorRes Target color resource.
 * @param delay Animation delay in milliseconds.
 * @param duration Animation duration in milliseconds.
 */
fun TextView.animateTextColor(@ColorRes colorRes: Int, delay: Long = 0L, duration: Long = 1000L) {
    // A custom property reads currentTextColor, so the animation starts from the color actually
    // shown.
    val property = object : Property<TextView, Int>(Int::class.java, "textColor") {
        override fun get(tv: TextView?): Int? {
            return tv?.currentTextColor
        }

        // A null animated value is ignored instead of resetting the color.
        override fun set(tv: TextView?, color: Int?) {
            color?.let {
                tv?.setTextColor(color)
            }
        }
    }

    val colorAnimator = ObjectAnimator.ofInt(this, property,
            ContextCompat.getColor(context, colorRes))
    colorAnimator.duration = duration
    colorAnimator.startDelay = delay
    // ARGB evaluation blends each channel separately, whereas plain integer stepping between
    // packed colors would flash unrelated hues.
    colorAnimator.setEvaluator(ArgbEvaluator())
    colorAnimator.interpolator = DecelerateInterpolator(2f)
    colorAnimator.start()
}

/**
 * Truncates this [TextView] text to a maximum visible length and appends ellipsis.
 *
 * @param length Maximum number of characters to keep before truncation.
 */
fun TextView.truncateText(length: Int) {
    // The result has length characters: with length 10, a 15-character text keeps 7 characters
    // plus "...", giving 10.
    if (this.length() > length) {
        this.text = this.text.subSequence(0, (length - 3).coerceAtLeast(0)).toString() + "..."
    }
}

/**
 * Sets text and applies or removes a strikethrough span.
 *
 * @param text Text value to display.
 * @param strikethrough Whether strikethrough should be applied.
 */
fun TextView.setStrikethroughText(text: String, strikethrough: Boolean) {
    if (strikethrough) {
        val content = SpannableString(text)
        // Inclusive start means text inserted at the beginning also gets the strikethrough.
        content.setSpan(StrikethroughSpan(), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        this.text = content
    } else {
        this.text = text
    }
}

/**
 * Applies text appearance attributes from custom styleable values.
 *
 * @param styledAttributes Typed attributes source.
 * @param sizeStyleableId Styleable id for text size value.
 * @param fontStyleableId Styleable id for font resource value.
 * @param defaultFontId Default font resource id used when none is specified.
 * @param defaultSize Default text size in pixels.
 */
fun TextView.applyTextAppearance(
        styledAttributes: TypedArray,
        @StyleableRes sizeStyleableId: Int,
        @StyleableRes fontStyleableId: Int,
        @FontRes defaultFontId: Int,
        @Px defaultSize: Int
) {
    // The styled size arrives in pixels and is converted back to sp, so the text still scales with
    // the user's font-size setting.
    val textSize: Float = styledAttributes.getDimensionPixelSize(sizeStyleableId, defaultSize).toFloat()
    this.typeface = styledAttributes.loadTypeface(this.context, defaultFontId, fontStyleableId)
    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.pxToSp(textSize))
}

/**
 * Sets the drawable on the left side of this [TextView] compound drawables.
 */
fun TextView.setCompoundDrawableLeft(@DrawableRes value: Drawable?) {
    // Relative placement means this is the start side, which is the right side in right-to-left
    // layouts.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(value, null, null, null)
}

/**
 * Sets the drawable on the right side of this [TextView] compound drawables.
 */
fun TextView.setCompoundDrawableRight(@DrawableRes value: Drawable?) {
    // Relative placement means this is the end side, which is the left side in right-to-left
    // layouts.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, value, null)
}

/**
 * Converts a size in pixels to scaled pixels (sp) with this view's display metrics.
 */
fun View.pxToSp(px: Float): Float = px / resources.displayMetrics.scaledDensity
