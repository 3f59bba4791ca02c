/*
 * Attaches a money-formatting text watcher to an EditText; it reports the parsed Long value to the
 * caller and writes the formatted text back into the field.
 */
package app.ui.util

import app.ui.AmountTextWatcher
import android.widget.EditText

fun EditText.bindMoneyInput(onValueChanged: (Long) -> Unit) {
    val valueChangedListener = AmountTextWatcher.create { value, formattedValue ->
        onValueChanged(value)
        setText(formattedValue)
        // Puts the cursor at the end of the formatted text, or at 0 when the formatted text is
        // null.
        setSelection(formattedValue?.length ?: 0)
    }
    addTextChangedListener(valueChangedListener)
}
