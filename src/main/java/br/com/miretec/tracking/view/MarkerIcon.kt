/*
 * Renders a drawable centred on a background drawable into a bitmap that can be used as a map
 * marker. Both drawables are loaded once, at construction. Each read of bitmap draws them again
 * onto a new ARGB_8888 bitmap the size of the background's intrinsic bounds.
 */
package br.com.miretec.tracking.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.support.annotation.ColorInt
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat

/**
 * Custom marker used to show any point in our application
 */
open class MarkerIcon(context: Context,
                      @DrawableRes private val backgroundDrawableRes: Int,
                      @DrawableRes private val drawableRes: Int,
                      @ColorInt private val drawableColor: Int? = null
) {

    /**
     * getDrawable can give null for either resource, and then bitmap is null.
     */
    private val backgroundDrawable: Drawable? = ContextCompat.getDrawable(context, backgroundDrawableRes)

    private val drawable: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    val bitmap: Bitmap?
        get() {
            return if (backgroundDrawable != null && drawable != null) {
                // The tint is set on the held drawable on every read. Without a colour, the
                // drawable keeps its own colours.
                if (drawableColor != null) {
                    DrawableCompat.setTint(drawable, drawableColor)
                }
                val bitmap = Bitmap.createBitmap(
                        backgroundDrawable.intrinsicWidth,
                        backgroundDrawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                // Integer division centres the icon. For example, a background 48 wide with an
                // icon 24 wide gives a left offset of 12. An odd difference is rounded toward
                // zero, and an icon larger than the background gives a negative offset.
                val leftDrawable = (backgroundDrawable.intrinsicWidth - drawable.intrinsicWidth) / 2
                val topDrawable = (backgroundDrawable.intrinsicHeight - drawable.intrinsicHeight) / 2

                drawable.setBounds(leftDrawable, topDrawable, leftDrawable + drawable.intrinsicWidth, topDrawable + drawable.intrinsicHeight)
                backgroundDrawable.setBounds(0, 0, backgroundDrawable.intrinsicWidth, backgroundDrawable.intrinsicHeight)
                // The background is drawn first so that the icon is painted on top of it.
                backgroundDrawable.draw(canvas)
                drawable.draw(canvas)
                bitmap
            } else {
                null
            }
        }
}
