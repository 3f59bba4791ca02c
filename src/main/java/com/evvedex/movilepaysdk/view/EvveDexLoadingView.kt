/*
 * Wraps a Lottie animation in a FrameLayout that can be tinted a single color. It announces
 * loading start and end to accessibility services whenever its visibility changes. The tint comes
 * from the styled color attribute at inflation, or from the color property later.
 */
package com.evvedex.movilepaysdk.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import movilepaysdk.R

class EvveDexLoadingView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private var animationView: LottieAnimationView? = null
    /**
     * -1 is read as no color and leaves the current tint in place; any other value re-tints the
     * animation.
     */
    var color: Int = -1
        set(value) {
            if (value != -1) {
                applyTint(value)
            }
        }

    init {
        initView(context, attrs, 0)
    }

    private fun applyTint(tint: Int) {
        // SRC_ATOP keeps each layer's alpha and replaces its color, and KeyPath("**") matches
        // every layer, so the whole animation becomes one color.
        val filter = PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP)
        animationView?.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            LottieValueCallback(filter)
        )
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Runs on every call, even when the visibility does not change, so repeated calls repeat
        // the announcement.
        announceVisibility(visibility)
    }

    private fun announceVisibility(visibility: Int) {
        when (visibility) {
            View.VISIBLE -> {
                announceForAccessibility(context.getString(R.string.loading_started))
            }
            View.GONE, View.INVISIBLE -> {
                announceForAccessibility(context.getString(R.string.loading_ended))
            }
        }
    }

    private fun initView(context: Context, attributeSet: AttributeSet?, defStyle: Int) {
        inflate(context, R.layout.evvedex_widget_loading_view, this)
        animationView = findViewById(R.id.evvedex_widget_loading_lottie_view)

        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.EvveDexLoadingView,
            defStyle,
            0
        ).apply {
            // Only an explicit attribute applies a tint; without it the animation keeps its own
            // colors, so the blue fallback is never reached here.
            if (hasValue(R.styleable.EvveDexLoadingView_evvedex_widget_loading_view_android_color)) {
                applyTint(
                    getColor(
                        R.styleable.EvveDexLoadingView_evvedex_widget_loading_view_android_color,
                        ContextCompat.getColor(context, R.color.evvedex_blue)
                    )
                )
            }
            recycle()
        }

    }
}
