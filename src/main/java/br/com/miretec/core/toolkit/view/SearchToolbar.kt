/*
 * Custom toolbar view that swaps between a plain toolbar row and a search input row, styled dark
 * or light. The style is read from XML attributes during construction and can be changed later
 * through setToolbarStyle. There are two input views, and the input getter picks the one for the
 * current style each time it is read. Because of this, addTextWatcher attaches only to the input
 * that matches the style at call time, so the style should be set first.
 */
package br.com.miretec.core.toolkit.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.databinding10.SearchBarBinding
import app.ids.ColorResources
import app.ids.RatingBarStyleable
import keyboard.hideKeyboard
import keyboard.showKeyboard

class SearchToolbar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle) {

    /**
     * The numeric value must match the integer stored in the XML attribute, where DARK is 0 and
     * LIGHT is 1.
     */
    enum class Style(val value: Int) {
        DARK(0),
        LIGHT(1);

        companion object {
            // Unknown values fall back to DARK
            fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: DARK
        }
    }

    /**
     * Passing true attaches the inflated layout directly to this view. The property is declared
     * above init, so it is already built when init uses it.
     */
    private val binding: SearchBarBinding =
        SearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Also serves as the fallback for the attribute read in init, so a missing attribute gives
     * DARK.
     */
    private var style = Style.DARK

    // Each style has its own input view; only the one matching the style is shown
    private val input: ClearableEditText
        get() = if (style == Style.DARK) binding.inputDark else binding.inputLight

    /**
     * Writes the text into the hint view, not into the view named title; the getter just returns
     * the last value assigned.
     */
    var title: String? = null
        set(value) {
            binding.hint.text = value
            field = value
        }

    init {
        // If the attribute is absent, getInt returns the current style value, so init still calls
        // setToolbarStyle(DARK) and applies the dark colors.
        context.obtainStyledAttributes(
            attributeSet, RatingBarStyleable.searchToolbar, defStyle, 0
        ).apply {
            setToolbarStyle(
                Style.fromValue(
                    getInt(RatingBarStyleable.searchToolbarStyle, style.value)
                )
            )
            // The TypedArray is recycled only after the value has been read from it.
            recycle()
        }

        // The title opens the search input and the clear button closes it, so tapping the clear
        // button always empties the query and hides the keyboard.
        binding.clearButton.setOnClickListener(::onCancelClick)
        binding.title.setOnClickListener(::onSearchClick)
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden row's layout space, so the toolbar does not
     * change height when the rows swap.
     */
    private fun showSearchInput() {
        binding.toolbarContainer.visibility = INVISIBLE
        binding.inputContainer.visibility = VISIBLE
        showKeyboard(input)
    }

    /**
     * The text is cleared on every close, so reopening the search always starts with an empty
     * query.
     */
    private fun hideSearchInput() {
        binding.inputContainer.visibility = INVISIBLE
        binding.toolbarContainer.visibility = VISIBLE
        input.clearFocus()
        input.text = null
        hideKeyboard(input)
    }

    /**
     * Colors are applied again on every call. Light mode uses a separate color for the hint, while
     * dark mode uses one color for everything.
     */
    fun setToolbarStyle(style: Style) {
        this.style = style
        if (style == Style.LIGHT) {
            binding.backButton.setColorFilter(ContextCompat.getColor(context, ColorResources.lightToolbarIcon))
            binding.clearButton.setColorFilter(ContextCompat.getColor(context, ColorResources.lightToolbarIcon))
            binding.title.setTextColor(ContextCompat.getColor(context, ColorResources.lightToolbarIcon))
            binding.searchIcon.setColorFilter(ContextCompat.getColor(context, ColorResources.lightToolbarIcon))
            binding.hint.setTextColor(ContextCompat.getColor(context, ColorResources.lightToolbarTitle))
            // Only visibility changes, so text and watchers on the previous input stay on that now
            // hidden view.
            binding.inputDark.visibility = View.GONE
            binding.inputLight.visibility = View.VISIBLE
        } else {
            binding.backButton.setColorFilter(ContextCompat.getColor(context, ColorResources.darkToolbarContent))
            binding.clearButton.setColorFilter(ContextCompat.getColor(context, ColorResources.darkToolbarContent))
            binding.title.setTextColor(ContextCompat.getColor(context, ColorResources.darkToolbarContent))
            binding.searchIcon.setColorFilter(ContextCompat.getColor(context, ColorResources.darkToolbarContent))
            binding.hint.setTextColor(ContextCompat.getColor(context, ColorResources.darkToolbarContent))
            binding.inputLight.visibility = View.GONE
            binding.inputDark.visibility = View.VISIBLE
        }
    }

    /**
     * Goes through the style-dependent getter, so the watcher is bound to whichever input is
     * current at call time.
     */
    fun addTextWatcher(listener: TextWatcher) = input.addTextChangedListener(listener)

    fun setBackButtonClickListener(listener: (View) -> Unit) {
        // Each call replaces the previous back button listener.
        binding.backButton.setOnClickListener { onBackClick(listener, it) }
    }

    private fun onBackClick(listener: (View) -> Unit, view: View) {
        listener(view)
    }

    /**
     * The unused parameter lets this function be passed as a click listener reference.
     */
    private fun onSearchClick(v: View) = showSearchInput()

    private fun onCancelClick(v: View) = hideSearchInput()
}
