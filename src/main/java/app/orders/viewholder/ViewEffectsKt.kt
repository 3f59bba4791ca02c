package app.orders.viewholder

import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.ui.binding17.OrderItemBinding2
import app.ui.res.ColorRes

// Marks an unavailable item: grayscale logo, tinted count badge and struck-through texts
fun OrderItemBinding2.grayOutItem() {
    applyGrayscale(orderItemLogo.iconView)
    orderItemLogo.titleView.applyBackgroundTint()
    applyStrikeThrough(subtitleText, titleText, statusText)
}

private fun TextView.applyBackgroundTint() {
    backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(context.resources, ColorRes.disabledItemBackground, context.theme))
}

fun applyStrikeThrough(vararg textsViews: TextView) {
    for (view in textsViews) {
        // Adds the strike-through flag and keeps the paint flags set earlier.
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}

fun applyGrayscale(image: ImageView) {
    // Saturation 0 maps every pixel to its luminance, giving a grayscale image with alpha
    // unchanged.
    val grayscaleColorMatrix = ColorMatrix().apply { setSaturation(0f) }
    image.colorFilter = ColorMatrixColorFilter(grayscaleColorMatrix)
}
