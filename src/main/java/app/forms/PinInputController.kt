/*
 * Spreads a PIN across several text fields, one character each. Typing a character moves focus
 * right and, once the joined text reaches inputSize, fires the complete listener. Backspace in any
 * field but the first sets backspaceFlag and moves focus left, so the field gaining focus is
 * emptied. Every text change reports the joined input to the text-changed listener. The three
 * inner listeners share the flag, which is reset only when a character is typed.
 */
package app.forms

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.ui.BaseTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class PinInputController(
    private val inputSize: Int,
    private val inputLayouts: List<TextInputLayout>,
) {
    private var backspaceFlag = false
    private var onCompleteListener: ((input: String) -> Unit)? = null
    private var onTextChangedListener: ((input: String) -> Unit)? = null

    init {
        inputLayouts.forEach { layout ->
            attachListeners(layout.editText)
        }
    }

    fun clearAll() = inputLayouts.forEach { it.editText?.setText("") }

    /**
     * Joins the fields in order, and reduce throws if inputLayouts is empty.
     */
    fun getInput() = inputLayouts.map { it.editText?.text.toString() }.reduce { acc, string -> acc + string }

    fun hasEmptyField() = inputLayouts.any { it.editText?.text.isNullOrEmpty() }

    fun clearErrors() = inputLayouts.map { it.error = "" }

    /**
     * A single space turns on the layout's error state with a blank message, while the empty
     * string in clearErrors turns it off.
     */
    fun showErrors() = inputLayouts.map { it.error = " " }

    /**
     * value needs at least one character per field. Clearing first matters because each setText
     * fires the watcher. With inputSize 4 and value "1234", completion then fires only after the
     * fourth field, not early while older digits still fill the rest.
     */
    fun fillInputs(value: String) {
        inputLayouts.forEachIndexed { _, layout -> layout.editText?.setText("") }
        inputLayouts.forEachIndexed { index, layout ->
            layout.editText?.setText(value[index].toString())
        }
    }

    private fun attachListeners(attachedEditText: EditText?) {
        attachedEditText?.apply {
            addTextChangedListener(InputTextWatcher(attachedEditText))
            setOnKeyListener(DeleteKeyListener())
            onFocusChangeListener = FocusClearListener()
        }
    }

    private fun focusLeft(view: View) = view.focusSearch(View.FOCUS_LEFT)?.requestFocus()

    private fun focusRight(view: View) = view.focusSearch(View.FOCUS_RIGHT)?.requestFocus()

    private fun notifyTextChanged() {
        val input = getInput()
        onTextChangedListener?.invoke(input)
    }

    private fun notifyCompleteIfFull() {
        val input = getInput()
        if (input.length == inputSize) {
            onCompleteListener?.invoke(input)
        }
    }

    fun setOnCompleteListener(onCompleteInput: (input: String) -> Unit) {
        onCompleteListener = onCompleteInput
    }

    fun setOnTextChangedListener(onTextChangedListener: (input: String) -> Unit) {
        this.onTextChangedListener = onTextChangedListener
    }

    inner class InputTextWatcher(private val currentView: EditText) : BaseTextWatcher() {
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            notifyTextChanged()
            // A count of 1 means one character was inserted, so deletions and multi-character
            // pastes don't move focus.
            if (count == 1) {
                backspaceFlag = false
                focusRight(currentView)
                notifyCompleteIfFull()
            }
        }
    }

    inner class FocusClearListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus) return
            if (backspaceFlag) (v as? TextInputEditText)?.setText("")
        }
    }

    inner class DeleteKeyListener : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                // If it is the first input field, let OS handle it
                if (!isFirstInputView(v)) {
                    backspaceFlag = true
                    v?.let(::focusLeft)
                }
            }
            // Returning false lets the field still handle the delete key itself.
            return false
        }

        private fun isFirstInputView(view: View?) = view != null && view === inputLayouts.firstOrNull()?.editText
    }
}
