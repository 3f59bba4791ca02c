/*
 * Closes the soft keyboard of the wrapped field when the user presses Done on the keyboard.
 */
package br.com.miretec.wallet.view

import android.support.design.widget.TextInputEditText
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.TextView
import br.com.miretec.toolkit.hideSoftInput

class EditTextEditorActionListener(private val editText: TextInputEditText) :
    TextView.OnEditorActionListener {
    /**
     * Returns true only for IME_ACTION_DONE, which consumes that action. Every other action
     * returns false, leaving it to the default handling.
     */
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == IME_ACTION_DONE) {
            editText.hideSoftInput()
            handled = true
        }
        return handled
    }
}
