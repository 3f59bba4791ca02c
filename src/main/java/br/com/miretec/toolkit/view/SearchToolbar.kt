package br.com.miretec.toolkit.view

import android.content.Context
import android.support.v4.content.ContextCompat
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import br.com.miretec.R
import br.com.miretec.databinding.SearchToolbarViewBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.showSoftInput

/**
 * Custom Toolbar which contains a search a input for searching any type of content inside the screen
 * It can have two styles: [Style.DARK] or [Style.LIGHT].
 */
class SearchToolbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle) {
    private val binding = SearchToolbarViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Decides which input getInput returns; it is kept in sync only through setToolbarStyle.
     */
    private var style = Style.DARK

    /**
     * The [SearchToolbar] Title
     */
    var title: String? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.SearchToolbar, defStyle, 0).apply {
            // Style is applied during init, so both inputs have their visibility and colors set
            // before the view is first shown; without an XML attribute the default is DARK (0).
            setToolbarStyle(Style.fromInt(this.getInt(R.styleable.SearchToolbar_style, Style.DARK.intValue)))
            // The TypedArray must be recycled once the style has been read; it is not touched
            // again after this.
            recycle()
        }

        binding.searchIcon.setOnClickListener { animateTranslationInputStateTransition() }
        binding.cancelButton.setOnClickListener { animateTranslationToolbarStateTransition() }
    }

    /**
     * Adds a change listener attached to the search input to receive changes to it
     * @param listener: The listener to receive changes
     */
    fun addInputChangedListener(listener: TextWatcher) {
        // Only the input matching the current style gets the listener; calling setToolbarStyle
        // afterwards switches to the other input, which has no listener attached.
        getInput().addTextChangedListener(listener)
    }

    /**
     * @return: The ClearableEditText which is used as input depending on the [style] selected
     */
    private fun getInput(): ClearableEditText {
        return if (style == Style.DARK) {
            binding.inputDark
        } else {
            binding.inputLight
        }
    }

    /**
     * Set click listener to the backbutton for the screen
     * @param listener: The listener to handle clicks
     */
    fun setBackButtonClickListener(listener: (View) -> Unit) {
        binding.backButton.setOnClickListener(listener)
    }

    /**
     * Removes the search input feature (hide search icon and transition for the input)
     */
    fun disableSearchFeature() {
        // Only the icon is hidden; the cancel path and the inputs stay as they are, so the input
        // state is just unreachable.
        binding.searchIcon.hide()
    }

    /**
     * Display the search input and its keyboard
     */
    private fun animateTranslationInputStateTransition() {
        // Uses invisible rather than hidden so the toolbar keeps its space and the layout does not
        // jump while the input is shown.
        binding.toolbarContainer.setInvisible()
        binding.inputContainer.show()
        getInput().showSoftInput()
    }

    /**
     * Hide the search input and its keyboard, showing the toolbar and clearing the current input
     */
    private fun animateTranslationToolbarStateTransition() {
        binding.inputContainer.setInvisible()
        binding.toolbarContainer.show()
        // Focus is dropped before the keyboard is hidden so the input does not keep the cursor
        // while its container is invisible.
        getInput().clearFocus()
        // Clearing the text fires any attached TextWatcher with an empty value, so listeners see
        // the search reset when it is cancelled.
        getInput().setText(null)
        getInput().hideSoftInput()
    }

    /**
     * Change the Search Toolbar style configure its colors accordingly
     * @param style: The style of the View<br>
     * * [Style.DARK]:<br>
     *      Input type visible: Dark Input<br>
     *      Colors: Papaya
     *
     * * [Style.LIGHT]:<br>
     *      Input type visible: Light Input<br>
     *      Colors: iFood red
     *
     */
    fun setToolbarStyle(style: Style) {
        this.style = style
        if (style == Style.LIGHT) {
            binding.backButton.setColorFilter(ContextCompat.getColor(context, R.color.ifood_red))
            binding.searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.ifood_red))
            binding.cancelButton.setTextColor(ContextCompat.getColor(context, R.color.ifood_red))
            binding.searchIconInput.setColorFilter(ContextCompat.getColor(context, R.color.ifood_red))
            binding.title.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
            binding.inputDark.hide()
            binding.inputLight.show()
        } else {
            binding.backButton.setColorFilter(ContextCompat.getColor(context, R.color.papaya))
            binding.searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.papaya))
            binding.cancelButton.setTextColor(ContextCompat.getColor(context, R.color.papaya))
            binding.searchIconInput.setColorFilter(ContextCompat.getColor(context, R.color.papaya))
            binding.title.setTextColor(ContextCompat.getColor(context, R.color.cream))
            binding.inputLight.hide()
            binding.inputDark.show()
        }
    }

    /**
     * intValue must match the values of the style attribute in XML, 0 for DARK and 1 for LIGHT.
     */
    enum class Style(internal val intValue: Int) {
        DARK(0), LIGHT(1);

        companion object {
            internal fun fromInt(intValue: Int): Style {
                // Any unknown attribute value falls back to DARK, so an unset or out-of-range
                // style never throws.
                return values().firstOrNull { it.intValue == intValue } ?: DARK
            }
        }
    }
}
