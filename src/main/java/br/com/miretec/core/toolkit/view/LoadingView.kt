/*
 * A frame layout wrapping a Lottie animation used as a loading indicator, which can be tinted and
 * announces itself to accessibility services. Construction inflates the binding and then reads a
 * styled color attribute. Tinting from the attribute and from the color setter both go through
 * applyColor, which lays one color filter over every element of the animation. Overriding
 * setVisibility ties each visibility call to a spoken announcement.
 */
package br.com.miretec.core.toolkit.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import app.databinding10.LoadingViewLegacyBinding
import app.ids.ColorResources
import app.ids.OpeningDateStrings
import app.ids.RatingBarStyleable

class LoadingView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context,
    attrs
) {
    /**
     * Inflated on first access, which happens during init.
     */
    private val binding: LoadingViewLegacyBinding by LazyViewBindingProperty { _: ViewGroup ->
        LoadingViewLegacyBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    // Color.WHITE (-1) means no custom color; the stored value is never updated by the setter.
    var color: Int = Color.WHITE
        set(value) {
            if (value != Color.WHITE) {
                applyColor(value)
            }
        }

    init {
        // Touching the lazy binding inflates the layout before attributes are applied, since
        // applyColor needs the animation view.
        binding
        applyAttributes(context, attrs, 0)
    }

    private fun applyColor(colorValue: Int) {
        // The ** key path matches every element of the animation, and SRC_ATOP keeps each
        // element's shape while replacing its color.
        binding.animation.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            LottieValueCallback(
                PorterDuffColorFilter(
                    colorValue,
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        )
    }

    private fun announceVisibility(visibility: Int) {
        when (visibility) {
            View.VISIBLE -> announceForAccessibility(context.getString(OpeningDateStrings.loadingShown))
            // Both hidden states share one message.
            View.GONE, View.INVISIBLE -> announceForAccessibility(context.getString(OpeningDateStrings.loadingHidden))
        }
    }

    fun applyAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, RatingBarStyleable.loadingViewAttrs, defStyle, 0)
        // Tint is applied only when the attribute is present, so otherwise the animation keeps its
        // own colors.
        if (typedArray.hasValue(RatingBarStyleable.loadingViewColor)) {
            val color = typedArray.getColor(
                RatingBarStyleable.loadingViewColor,
                ContextCompat.getColor(context, ColorResources.loadingDefault)
            )
            applyColor(color)

        }
        typedArray.recycle()
    }

    override fun setVisibility(visibility: Int) {
        // The announcement follows the super call and fires on every call, even when the
        // visibility value is unchanged.
        super.setVisibility(visibility)
        announceVisibility(visibility)
    }
}
