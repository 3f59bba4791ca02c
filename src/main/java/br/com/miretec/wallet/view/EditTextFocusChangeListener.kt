/*
 * Moves the cursor to the end of the text whenever the wrapped field gains focus.
 */
package br.com.miretec.wallet.view

import android.support.design.widget.TextInputEditText
import android.view.View

class EditTextFocusChangeListener(private val editText: TextInputEditText) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // A null text falls back to position 0.
            editText.setSelection(editText.text?.length ?: 0)
        }
    }
}
