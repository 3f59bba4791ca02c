/*
 * Turns text wrapped in asterisks into bold text. The pattern lazily matches the shortest *...*
 * run, and apply bolds the first place that match appears in the builder, then swaps it for its
 * inner text.
 */
package app.textformat

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.guard.RangeGuard.runIfNonNegative
import java.util.regex.Pattern

internal object BoldFormatter : FormatRule {
    override val pattern: Regex
        get() {
            return Pattern.compile("([*])(.+?)(\\1)").toRegex()
        }

    override fun apply(matchedText: String, formattedString: SpannableStringBuilder) {
        val startIndex = formattedString.indexOf(matchedText)
        val endIndex = startIndex + matchedText.length
        // Drops the first and last characters: "*hi*" found at index 0 gives endIndex 4 and
        // valueText "hi".
        val valueText = matchedText.substring(1, matchedText.length - 1)
        runIfNonNegative(startIndex, endIndex) {
            formattedString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The span is set on the matched range before the replace shortens it.
            formattedString.replace(startIndex, endIndex, valueText)
        }
    }
}
