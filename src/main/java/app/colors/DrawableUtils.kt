package app.colors

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Colour changes applied to drawables in place.
 */
object DrawableUtils {

    /**
     * Tints the drawable with the given colour; the drawable is mutated first so other users of
     * the same resource keep their colour.
     */
    fun tint(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable.mutate(), color)
    }

    /**
     * Draws the drawable in grey; like tint, it is mutated first so other users keep their colours.
     */
    fun desaturate(drawable: Drawable) {
        drawable.mutate().colorFilter = saturationFilter(0f)
    }

    /**
     * Draws the drawable in its own colours again.
     */
    fun saturate(drawable: Drawable) {
        drawable.mutate().colorFilter = saturationFilter(1f)
    }
}
