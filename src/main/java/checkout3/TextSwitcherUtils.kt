/*
 * Sets a TextSwitcher's text, switching to the next view with setText only when a different,
 * non-blank text is already showing.
 */
@file:JvmName("TextSwitcherUtils")

package checkout3

import android.widget.TextSwitcher
import android.widget.TextView

fun TextSwitcher.setTextOrCurrent(text: String?) {
    val currentText = (currentView as? TextView)?.text
    if (!currentText.isNullOrBlank() && text != currentText) {
        setText(text)
    } else {
        setCurrentText(text)
    }
}
