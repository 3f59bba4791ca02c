/*
 * A list-row view that inflates a layout with three texts and an icon into itself and exposes
 * properties whose setters write straight into those views. Construction first applies the theme's
 * selectable background and the horizontal padding, then, when XML attributes are present, reads
 * the title, subtitle and identifier texts and the three visibility flags through the same
 * setters. Switching the identifier on or off also moves the title's left margin, so the title
 * sits either after the identifier or at the start spacing.
 */
package br.com.miretec.designsystem.widgets

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.miretec.designsystem.DesignSystemAttrs
import br.com.miretec.designsystem.DesignSystemDimens
import app.designsystem.binding.IconHeaderBinding
import app.ui.attrs.setMargins

class SectionItemWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this view as the parent puts the layout's children inside this
     * ConstraintLayout.
     */
    private val binding = IconHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Initial property values do not run setters, so the views only change once a value is
     * assigned, as setupView does when attributes are given.
     */
    var showIdentifier: Boolean = false
        set(value) {
            field = value

            // Shown, the title keeps the identifier spacing on its left; hidden, it falls back to
            // the start spacing used by the row padding.
            val margin = if (value) {
                binding.textFirst.visibility = View.VISIBLE
                resources.getDimensionPixelOffset(DesignSystemDimens.sectionItemIdentifierSpacing)
            } else {
                binding.textFirst.visibility = View.GONE
                resources.getDimensionPixelOffset(DesignSystemDimens.sectionItemSpacingStart)
            }

            binding.textSecond.setMargins(left = margin)
        }

    var showSubtitle: Boolean = true
        set(value) {
            field = value
            binding.textThird.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The getter reads the view text, not the field, so after assigning null it returns an empty
     * string.
     */
    var identifier: String? = null
        get() = binding.textFirst.text.toString()
        set(value) {
            binding.textFirst.text = value
            field = value
        }

    var title: String? = null
        get() = binding.textSecond.text.toString()
        set(value) {
            binding.textSecond.text = value
            field = value
        }

    /**
     * Appends after the current title text instead of replacing it, so each assignment adds to
     * what is already shown.
     */
    var titleSpannable: Spannable? = null
        set(value) {
            binding.textSecond.append(value)
            field = value
        }

    var subtitle: String? = null
        get() = binding.textThird.text.toString()
        set(value) {
            binding.textThird.text = value
            field = value
        }

    /**
     * Like titleSpannable, this appends to the subtitle text, so repeated assignments accumulate.
     */
    var subtitleSpannable: Spannable? = null
        set(value) {
            binding.textThird.append(value)
            field = value
        }

    var showArrow: Boolean = false
        set(value) {
            field = value
            binding.imageIcon.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        setupView(attrs)
    }

    private fun applySelectableBackground() {
        val value = TypedValue()
        // Passing true resolves references, so resourceId holds the drawable for the themed ripple
        // background.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        setBackgroundResource(value.resourceId)
    }

    private fun applyHorizontalPadding() {
        setPadding(
            resources.getDimensionPixelOffset(DesignSystemDimens.sectionItemSpacingStart),
            0,
            resources.getDimensionPixelOffset(DesignSystemDimens.sectionItemSpacingEnd),
            0
        )
    }

    private fun setupView(attributeSet: AttributeSet?) {
        applySelectableBackground()
        applyHorizontalPadding()
        // The defaults below match the property initializers, so missing attributes still push
        // those states into the views.
        attributeSet?.let {
            val array = context.obtainStyledAttributes(attributeSet, DesignSystemAttrs.sectionItemWidget)
            title = array.getString(DesignSystemAttrs.sectionItemWidgetTitle)
            subtitle = array.getString(DesignSystemAttrs.sectionItemWidgetSubtitle)
            identifier = array.getString(DesignSystemAttrs.sectionItemWidgetIdentifier)
            showIdentifier = array.getBoolean(DesignSystemAttrs.sectionItemWidgetShowIdentifier, false)
            showSubtitle = array.getBoolean(DesignSystemAttrs.sectionItemWidgetShowSubtitle, true)
            showArrow = array.getBoolean(DesignSystemAttrs.sectionItemWidgetShowArrow, false)
            // The TypedArray must be recycled after its values are read.
            array.recycle()
        }
    }
}
