/*
 * Combines a label, an optional icon and a loading animation into one button that swaps the label
 * for the animation while isLoading is true. The init block inflates the layout and looks up the
 * three child views. It then applies styled attributes for the enabled state, animation color,
 * text color, text and icon. Setting isLoading routes to showLoading or showContent, which toggle
 * clickability and switch which of the label and the animation is visible.
 */
package com.evvedex.movilepaysdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.evvedex.movilepaysdk.toolkit.extensions.setInvisible
import com.evvedex.movilepaysdk.toolkit.extensions.show
import movilepaysdk.R

class EvveDexLoadingButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private var label: TextView? = null
    private var icon: AppCompatImageView? = null
    private var loadingView: EvveDexLoadingView? = null

    init {
        inflate(context, R.layout.evvedex_widget_loading_button, this)
        label = findViewById(R.id.evvedex_widget_button_label)
        icon = findViewById(R.id.evvedex_widget_button_icon)
        loadingView = findViewById(R.id.evvedex_widget_button_loading_view)

        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.EvveDexLoadingButton,
            defStyle,
            0
        ).apply {
            // isEnabled goes through the overridden setEnabled, so the label's enabled state
            // follows it; it defaults to true when the attribute is absent.
            isEnabled = getBoolean(R.styleable.EvveDexLoadingButton_android_enabled, true)
            loadingView?.color = getColor(
                R.styleable.EvveDexLoadingButton_evvedex_widget_button_androidColor,
                ContextCompat.getColor(context, R.color.evvedex_blue)
            )

            label?.apply {
                // getColorStateList returns null when the attribute is absent; the layout's
                // color is kept then.
                getColorStateList(R.styleable.EvveDexLoadingButton_android_textColor)?.let { setTextColor(it) }
                // getString yields null for a missing attribute, which leaves the label empty.
                text = getString(R.styleable.EvveDexLoadingButton_android_text)
            }

            // -1 marks a missing icon attribute; the icon is shown only when a resource id is
            // given and resolves to a drawable.
            val resource = getResourceId(R.styleable.EvveDexLoadingButton_evvedex_widget_button_android_icon, -1)
            if (resource != -1) {
                val drawable = ContextCompat.getDrawable(context, resource)
                if (drawable != null) {
                    icon?.show()
                    icon?.setImageDrawable(drawable)
                }
            }

            // In the layout editor the content state is forced so that previews show the label.
            if (this@EvveDexLoadingButton.isInEditMode) {
                showContent()
            }
            // Recycling must come last, because the TypedArray cannot be read after it.
            recycle()
        }
    }

    private fun showContent() {
        isClickable = true
        loadingView?.setInvisible()
        label?.show()
    }

    private fun showLoading() {
        // The button is not clickable while loading, so taps are ignored until isLoading is set
        // back to false.
        isClickable = false
        label?.setInvisible()
        loadingView?.show()
        loadingView?.announceForAccessibility(resources.getString(R.string.loading))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.label?.isEnabled = enabled
    }

    var isLoading: Boolean = false
        set(value) {
            field = value
            if (field) {
                showLoading()
            } else {
                showContent()
            }
        }

    var text: CharSequence
        set(value) {
            this.label?.text = value
        }
        get() = this.label?.text ?: ""
}
