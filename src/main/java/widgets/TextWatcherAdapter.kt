package widgets

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that hands the text to [onTextChanged] after each change, as a String (empty
 * when the field has no text).
 */
class TextWatcherAdapter(private val onTextChanged: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString().orEmpty())
    }
}
