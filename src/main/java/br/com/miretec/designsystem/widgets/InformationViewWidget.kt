/*
 * A vertical, centred layout with an image, a title, a subtitle and two text buttons, configured
 * from XML attributes and through properties. Each property setter writes straight into the bound
 * views. Click callbacks are plain lambdas that the listeners invoke only when they are set.
 */
package br.com.miretec.designsystem.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import br.com.miretec.designsystem.DesignSystemAttrs
import br.com.miretec.designsystem.DesignSystemDimens
import app.designsystem.binding.IconTextsBinding

/**
 * Componente com imagem, título, subtítulo e botões primário e secundário.
 */
class InformationViewWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding: IconTextsBinding = IconTextsBinding.inflate(LayoutInflater.from(context), this)

    var image: Drawable? = null
        set(value) {
            value?.let { binding.imageIcon.setImageDrawable(it) }
            field = value
        }

    /**
     * The getter reads the text view, so it returns an empty string instead of null when nothing
     * has been set.
     */
    var title: String? = null
        get() = binding.textFourth.text.toString()
        set(value) {
            binding.textFourth.text = value
            field = value
        }

    /**
     * Subtitle and subtitleSpannable share one text view, so whichever is set last is shown, while
     * each keeps its own stored value.
     */
    var subtitle: String? = null
        set(value) {
            binding.textThird.text = value
            field = value
        }

    var subtitleSpannable: Spannable? = null
        set(value) {
            binding.textThird.text = value
            field = value
        }

    /**
     * Any assignment makes the button visible, even a null or empty value.
     */
    var primaryButtonMessage: String? = null
        get() = binding.textFirst.text.toString()
        set(value) {
            binding.textFirst.text = value
            binding.textFirst.visibility = View.VISIBLE
            field = value
        }

    /**
     * Hides on null or empty; a non-empty value makes the button visible again.
     */
    var secondaryButtonMessage: String? = null
        get() = binding.textSecond.text.toString()
        set(value) {
            if (value.isNullOrEmpty()) {
                binding.textSecond.visibility = View.GONE
            } else {
                binding.textSecond.visibility = View.VISIBLE
            }
            binding.textSecond.text = value
            field = value
        }

    var onPrimaryButtonClick: (() -> Unit)? = null
    var onSecondaryButtonClick: (() -> Unit)? = null

    init {
        setupView(attrs)
    }

    private fun setupView(attrs: AttributeSet?) {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        attrs?.let {
            // This reads the plain attributes only, with no default style attribute or resource.
            val array = context.obtainStyledAttributes(attrs, DesignSystemAttrs.informationViewWidget)

            image = array.getDrawable(DesignSystemAttrs.informationViewWidgetImage)
            title = array.getString(DesignSystemAttrs.informationViewWidgetTitle)
            subtitle = array.getString(DesignSystemAttrs.informationViewWidgetSubtitle)

            val resourceId = array.getResourceId(DesignSystemAttrs.informationViewWidgetTitleAppearance, 0)
            // A resource id of 0 means the attribute was not given, and the title keeps its layout
            // appearance.
            if (resourceId != 0) TextViewCompat.setTextAppearance(binding.textFourth, resourceId)

            // When the attribute is missing, the size falls back to the design system dimensions.
            binding.imageIcon.layoutParams.height = array.getDimensionPixelSize(
                DesignSystemAttrs.informationViewWidgetImageHeight,
                array.resources.getDimensionPixelSize(DesignSystemDimens.informationImageHeight)
            )
            binding.imageIcon.layoutParams.width = array.getDimensionPixelSize(
                DesignSystemAttrs.informationViewWidgetImageWidth,
                array.resources.getDimensionPixelSize(DesignSystemDimens.informationImageWidth)
            )

            // Listeners forward to the nullable callbacks, so clicks before a callback is assigned
            // do nothing.
            binding.textFirst.setOnClickListener { onPrimaryButtonClicked() }
            binding.textSecond.setOnClickListener { onSecondaryButtonClicked() }
            array.getString(DesignSystemAttrs.informationViewWidgetPrimaryButton)?.let { primaryButtonMessageLabel ->
                if (primaryButtonMessageLabel.isNotBlank()) {
                    primaryButtonMessage = primaryButtonMessageLabel
                }
            }

            array.getString(DesignSystemAttrs.informationViewWidgetSecondaryButton)?.let { secondaryButtonMessageLabel ->
                if (secondaryButtonMessageLabel.isNotBlank()) {
                    secondaryButtonMessage = secondaryButtonMessageLabel
                }
            }

            array.recycle()

        }
    }

    private fun onPrimaryButtonClicked() {
        onPrimaryButtonClick?.invoke()
    }

    private fun onSecondaryButtonClicked() {
        onSecondaryButtonClick?.invoke()
    }
}
