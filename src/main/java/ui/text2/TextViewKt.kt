/*
 * Sets a TextView's text from a string resource formatted with one argument. formatText passes
 * that argument to applyBoldSpan when it is not null.
 */
package ui.text2

import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.applyBoldSpan

fun TextView.setTextFromResource(@StringRes string: Int?, formatArgs: String?) {
    // A null or zero resource id leaves the current text untouched.
    if (string != null && string != 0) {
        text = formatText(context.getString(string, formatArgs), formatArgs)
    }
}

fun formatText(text: String, formatArgs: String?): CharSequence {
    return if (formatArgs != null) text.applyBoldSpan(formatArgs) else text
}
