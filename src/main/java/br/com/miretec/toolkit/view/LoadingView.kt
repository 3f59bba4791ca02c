/*
 * A Lottie loading animation that can be tinted and that speaks a loading or finished message each
 * time its visibility is set. The tint comes either from a styled attribute at construction or
 * from the color property later. Both paths end in addColorFilter, which tints every layer of the
 * animation.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import br.com.miretec.R
import br.com.miretec.databinding.LoadingViewBinding

class LoadingView : FrameLayout {
    /**
     * -1 means no tint and is ignored; any other value is applied to the animation right away.
     */
    var color: Int = -1
        set(value) = if (value != -1) addColorFilter(value) else Unit

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Although declared after the constructors, this initializer runs before each constructor
     * body, so init can already reach the animation view. The layout is inflated unattached and
     * then added explicitly.
     */
    private var binding: LoadingViewBinding = br.com.miretec.databinding.LoadingViewBindingImpl(null,
        LayoutInflater.from(context).inflate(R.layout.loading_view, this, false).also { addView(it) }
    )

    fun init(context: Context, attributeSet: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.LoadingView, defStyle, 0)

        // A tint is applied only when the attribute is present; otherwise the animation keeps its
        // own colors.
        if (a.hasValue(0)) {
            addColorFilter(
                a.getColor(
                    0,
                    ContextCompat.getColor(context, R.color.light_grey)
                )
            )
        }

        a.recycle()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        announceAccessibilityForChangeVisibility(visibility)
    }

    private fun addColorFilter(color: Int) {
        val filter =
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        // The "**" key path matches every layer, and SRC_ATOP replaces the drawn colors while
        // keeping their transparency.
        binding.lottieAnimationView.addValueCallback(com.airbnb.lottie.model.KeyPath("**"), com.airbnb.lottie.LottieProperty.COLOR_FILTER, com.airbnb.lottie.value.LottieValueCallback<android.graphics.ColorFilter>(filter))
    }

    private fun announceAccessibilityForChangeVisibility(visibility: Int) {
        // Announces on every call, even when the new visibility equals the current one.
        when (visibility) {
            View.VISIBLE -> announceForAccessibility(context.getString(R.string.accessibility_loading_content))
            View.INVISIBLE, View.GONE -> announceForAccessibility(context.getString(R.string.accessibility_finish_loading))
        }
    }
}
