/*
 * Sets a TextView's text to the formatted spannable. A null text leaves the current text as it is.
 */
@file:JvmName("RichTextViewKt")

package ui.richtext

import android.widget.TextView

fun TextView.setRichText(text: String?) {
    if(text == null) return
    setText(RichTextFormatter.format(text))
}
