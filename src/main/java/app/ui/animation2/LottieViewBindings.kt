/*
 * Adds helpers to a Lottie animation view that do nothing when given null. One tints every layer
 * with a color resource, and the other loads an animation resource.
 */
package app.ui.animation2

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

fun LottieAnimationView.applyTint(color: Int?) {
    if (color != null) {
        // The argument is a color resource id, resolved here through the view's context into an
        // actual color value.
        val newColor = ContextCompat.getColor(context, color)
        val newFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_ATOP)
        // The "**" key path matches every layer. SRC_ATOP keeps each layer's shape while replacing
        // its colors with the tint.
        val keyPath = KeyPath("**")
        val newCallback = LottieValueCallback<ColorFilter>(newFilter)
        addValueCallback(keyPath, LottieProperty.COLOR_FILTER, newCallback)
    }
}
fun LottieAnimationView.applyAnimation(animationResId: Int?) {
    if (animationResId != null) {
        setAnimation(animationResId)
    }
}
