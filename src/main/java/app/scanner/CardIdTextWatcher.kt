/*
 * Watches an edit text, writes each change back into the field with the cursor at the end, then
 * reports the text to the listener. The ignoreChange flag skips the nested callback that the
 * write-back triggers.
 */
package app.scanner

import android.widget.EditText
import br.com.miretec.toolkit.SimpleTextWatcher

class CardIdTextWatcher : SimpleTextWatcher() {

    private var inputView: EditText? = null
    private var listener: ((String) -> Unit)? = null

    // Set while the text is written back to the input, so the callback this causes is skipped.
    private var ignoreChange = false

    /**
     * Each call registers this watcher on the given input again.
     */
    fun bind(input: EditText) {
        inputView = input
        inputView?.addTextChangedListener(this)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (ignoreChange) {
            ignoreChange = false
            return
        }
        if (text != null) {
            ignoreChange = true
            this.inputView?.setText(text)
            this.inputView?.setSelection(text.length)
            listener?.invoke(text.toString())
        }
    }

    fun setListener(listener: (String) -> Unit): CardIdTextWatcher {
        this.listener = listener
        return this
    }
}
