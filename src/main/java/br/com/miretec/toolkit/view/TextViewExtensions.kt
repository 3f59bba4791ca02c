/*
 * Sets a TextView's text either as a plain string or wrapped in one strikethrough span that covers
 * the whole string.
 */
package br.com.miretec.toolkit.view

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.widget.TextView

fun TextView.setText(text: String, strikeThrough: Boolean) {
    if (!strikeThrough) {
        this.text = text
    } else {
        val spannableString = SpannableString(text)
        spannableString.setSpan(StrikethroughSpan(), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        this.text = spannableString
    }
}
