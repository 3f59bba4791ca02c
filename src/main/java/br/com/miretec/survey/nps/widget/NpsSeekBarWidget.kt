/*
 * Draws a seek bar above a row of number labels, one for each value from minRange to maxRange, and
 * keeps a public progress value in step with the bar. The constructor reads the styles, range and
 * captions from attributes. The first layout with a nonzero width builds the labels and attaches
 * the seek-bar listener. After that, dragging the bar or tapping a label goes through
 * onProgressChanged into the progress setter, which restyles the labels, updates the description
 * and notifies listeners.
 */
package br.com.miretec.survey.nps.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.InverseBindingListener
import app.survey.databinding.SeekBarBinding
import app.survey.databinding.TextBinding
import resources.DrawablesIds
import app.donation.resources.StringIds
import app.donation.resources.StyleIds
import resources.StyleableIds
import app.donation.resources.SurveyStrings

class NpsSeekBarWidget(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnLayoutChangeListener, OnSeekBarChangeListener {

    /**
     * Inflated and attached during field initialisation, so all child views exist before init
     * calls readAttributes.
     */
    private val binding: SeekBarBinding = SeekBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These are style resource ids passed to TextViewCompat.setTextAppearance; -1 lasts only until
     * readAttributes assigns them.
     */
    private var unselectedTextColorRes: Int = -1
    private var selectedTextColorRes: Int = -1
    private var descriptionTextColorRes: Int = -1

    private var progressAttrChangedListener: InverseBindingListener? = null

    private val numberViews: MutableList<TextView> = mutableListOf()

    private var minRange: Int = 0
    private var maxRange: Int = 0

    var progressChangeListener: ((Int) -> Unit)? = null

    /**
     * Starts at -1, which is below a zero minRange. The setter ignores repeated values, and it
     * restyles using the old value before overwriting it.
     */
    var progress: Int = -1
        set(value) {
            if (field != value) {
                updateHighlight(field, value)
                field = value
                progressAttrChangedListener?.onChange()
                progressChangeListener?.invoke(field)
            }
        }

    init {
        readAttributes(attrs, 0)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyle: Int) {
        // The TypedArray is recycled once, after every value has been read.
        context.obtainStyledAttributes(attrs, StyleableIds.seekBarWidgetAttrs, defStyle, 0).apply {
            selectedTextColorRes = getResourceId(StyleableIds.selectedTextAppearance, StringIds.secondResId)
            unselectedTextColorRes = getResourceId(StyleableIds.unselectedTextAppearance, StringIds.thirdResId)
            descriptionTextColorRes = getResourceId(StyleableIds.descriptionTextAppearance, StringIds.firstResId)
            minRange = getInteger(StyleableIds.minRange, 0)
            maxRange = getInteger(StyleableIds.maxRange, 10)
            binding.captionView.text = getString(StyleableIds.startDescriptionText)
                ?: context.getString(SurveyStrings.defaultStartDescription)
            binding.valueLabel.text = getString(StyleableIds.endDescriptionText)
                ?: context.getString(SurveyStrings.defaultEndDescription)
        }.recycle()

        applyTextColor(binding.captionView, descriptionTextColorRes)
        applyTextColor(binding.valueLabel, descriptionTextColorRes)

        // Progress is still -1 here, so the initial description is the out-of-range text.
        binding.seekBar.contentDescription = formatProgressDescription(progress)
        // No seek-bar listener is attached yet, so this moves the bar without changing progress.
        resetProgressToMiddle()
        setDefaultTrackColor()
        addOnLayoutChangeListener(this)
    }

    /**
     * This method creates one [TextView] per value of the range
     * so they can be equally spaced
     */
    private fun createNumberViews(width: Int) {
        // onLayoutChange fires on every layout pass, and existing children mean the labels were
        // already built, so this body runs once.
        if (binding.trackLayout.childCount > 0) return

        // For example, a width of 550 and a maxRange of 10 give each label 50 px.
        val buttonSize = width / (maxRange + 1)

        numberViews.clear()
        for (i in minRange..maxRange) {
            val textView = TextBinding.inflate(LayoutInflater.from(context), this, false).textView.apply {
                this.width = buttonSize
                this.text = i.toString()
                // A tap parses the label's own number and moves the bar, which reaches progress
                // through onProgressChanged.
                setOnClickListener {
                    if (it is TextView) {
                        val stringValue = it.text.toString()
                        binding.seekBar.progress = Integer.parseInt(stringValue)
                    }
                }
                applyTextColor(this, unselectedTextColorRes)
                binding.trackLayout.addView(this)
            }
            numberViews.add(textView)
        }

        binding.seekBar.max = maxRange
        binding.seekBar.setOnSeekBarChangeListener(this)
    }

    private fun updateHighlight(oldProgress: Int, newProgress: Int) {
        // Before the labels exist nothing changes, not even the description; getOrNull skips
        // indices such as -1.
        if (numberViews.size > 0) {
            numberViews.getOrNull(oldProgress)?.apply {
                applyTextColor(this, unselectedTextColorRes)
            }
            numberViews.getOrNull(newProgress)?.apply {
                applyTextColor(this, selectedTextColorRes)
            }

            binding.seekBar.contentDescription = formatProgressDescription(newProgress)
        }
    }

    private fun setSeekBarTrackColor(@ColorRes colorResId: Int) {
        val resourceColor = ResourcesCompat.getColor(resources, colorResId, context.theme)
        binding.seekBar.progressTintList = ColorStateList.valueOf(resourceColor)
    }

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (width > 0) {
            createNumberViews(width)
        }
    }

    override fun onRequestSendAccessibilityEvent(child: View?, event: AccessibilityEvent?): Boolean {
        // Only events whose class name starts with SeekBar's are altered; all others take the
        // default path.
        return if (event?.className?.startsWith(SeekBar::class.java.name) == true) {
            event.apply {
                // Clears the default seekBar a11y information so it is not read
                currentItemIndex = -1
                fromIndex = -1
                itemCount = -1
                text.clear()
                beforeText = null
            }
            // Returning false drops window-content-changed events; the other SeekBar events are
            // sent with their fields cleared.
            return event.eventType != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
        } else {
            super.onRequestSendAccessibilityEvent(child, event)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // The pressed thumb and the active track colour appear while dragging; onStopTrackingTouch
        // restores only the thumb.
        seekBar?.setThumb(ResourcesCompat.getDrawable(resources, DrawablesIds.thumbPressed, context.theme))
        setActiveTrackColor()
    }

    override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
        // Every bar change, whether from the user or from code, passes through the progress
        // setter.
        progress = value
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.setThumb(ResourcesCompat.getDrawable(resources, DrawablesIds.thumbDefault, context.theme))
    }

    /**
     * Registers the listener that the progress setter notifies on each change, for two-way data
     * binding.
     */
    fun setProgressAttrChanged(listener: InverseBindingListener) {
        progressAttrChangedListener = listener
    }

    private fun applyTextColor(textView: TextView, @StyleRes colorId: Int) {
        TextViewCompat.setTextAppearance(textView, colorId)
    }

    private fun resetProgressToMiddle() {
        // A range of 0..10 gives 5, and because of integer division a range of 0..9 gives 4.
        binding.seekBar.progress = (maxRange - minRange) / 2
    }

    /**
     * Color the progress bar with the default color when settling it to the middle
     */

    private fun setDefaultTrackColor() {
        setSeekBarTrackColor(StyleIds.secondResId)
    }

    /**
     * Color the progress bar with the active color when the user moves the thumb
     */

    private fun setActiveTrackColor() {
        setSeekBarTrackColor(StyleIds.firstResId)
    }

    private fun formatProgressDescription(progress: Int) =
        if (progress < minRange) {
            context.resources.getString(SurveyStrings.progressOutOfRangeDescription, minRange, maxRange)
        } else {
            context.resources.getString(SurveyStrings.progressDescription, progress)
        }
}
