/*
 * Joins a row of text fields into one code: the code is each field's text concatenated in list
 * order. A field receiving one character moves focus right, and once the joined code has six
 * characters the completion callback fires. Backspace in any field but the first sets the shared
 * clearOnFocus flag and moves focus left, so the focus listener empties the field being entered.
 */
package app.pininput

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.BaseTextWatcher

class CodeInputHelper(inputs: List<TextInputLayout>) {

    /**
     * Set by backspace and cleared once a character is typed, so only focus reached through
     * backspace wipes the field.
     */
    private var clearOnFocus = false
    private val layouts = inputs
    private var onTextChangedListener: ((String) -> Unit)? = null
    private var onCompleteInput: ((String) -> Unit)? = null

    init {
        inputs.forEach { layout -> attachListeners(layout.editText) }
    }

    /**
     * Runs only after a single character lands in a field, e.g. fields "12345" plus a typed "6"
     * give "123456" and trigger the callback.
     */
    private fun notifyIfComplete() {
        val code = getCode()
        // the code is complete once six characters have been entered
        if (code.length == 6) onCompleteInput?.invoke(code)
    }

    private fun attachListeners(text: EditText?) {
        text?.apply {
            addTextChangedListener(DigitWatcher(text))
            onFocusChangeListener = FocusClearListener()
            setOnKeyListener(BackspaceKeyListener())
        }
    }

    private fun notifyTextChanged() {
        val code = getCode()
        onTextChangedListener?.invoke(code)
    }

    /**
     * Each setText fires that field's watcher, so the text-changed callback runs once per field,
     * with the shrinking code.
     */
    fun clearInputs() {
        layouts.forEach { layout -> layout.editText?.setText("") }
    }

    fun disableInputs() {
        layouts.forEach { layout -> layout.isEnabled = false }
    }

    fun enableInputs() {
        layouts.forEach { layout -> layout.isEnabled = true }
    }

    /**
     * reduce needs at least one layout; an empty list throws instead of returning an empty string.
     */
    fun getCode(): String {
        return layouts
            .map { layout -> layout.editText?.text.toString() }
            .reduce { acc, text -> acc + text }
    }

    fun hasEmptyInput(): Boolean {
        // A layout without an EditText counts as empty.
        return layouts.any { layout -> layout.editText?.text?.isEmpty() ?: true }
    }

    fun clearErrors() = layouts.map { layout -> layout.error = "" }

    // a blank message puts the fields into the error state without showing any text
    fun markErrors() = layouts.map { layout -> layout.error = " " }


    fun setOnCompleteInput(onCompleteInput: (String) -> Unit) {
        this.onCompleteInput = onCompleteInput
    }

    fun setOnTextChangedListener(onTextChangedListener: (String) -> Unit) {
        this.onTextChangedListener = onTextChangedListener
    }

    /**
     * Neighbours come from the view focus search, so the on-screen left-to-right order of the
     * fields decides where focus goes.
     */
    private fun focusPreviousField(fromView: View) = fromView.focusSearch(View.FOCUS_LEFT)?.requestFocus()

    private fun focusNextField(fromView: View) = fromView.focusSearch(View.FOCUS_RIGHT)?.requestFocus()

    inner class DigitWatcher(private val currentView: EditText) : BaseTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            notifyTextChanged()
            val str = editable?.toString()
            // Clearing a field gives length zero, so it reports the change but neither moves focus
            // nor checks completion.
            if (str?.length == 1) {
                clearOnFocus = false
                focusNextField(currentView)
                notifyIfComplete()
            }
        }
    }

    inner class FocusClearListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (hasFocus && clearOnFocus) {
                (view as? TextInputEditText)?.setText("")
            }
        }

    }

    inner class BackspaceKeyListener : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                val backPressedOnFirstItem = isLastLayout(v)
                if (!backPressedOnFirstItem) {
                    clearOnFocus = true
                    v?.let { focusPreviousField(it) }
                }
            }
            // Returning false leaves the key unconsumed, so the delete still edits the field
            // normally.
            return false
        }

        /**
         * True only for the first layout's EditText, where backspace keeps focus in place.
         */
        private fun isLastLayout(view: View?): Boolean {
            return when (view) {
                layouts.firstOrNull()?.editText -> true
                else -> false
            }
        }
    }
}
