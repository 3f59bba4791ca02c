/*
 * Turns text wrapped in underscores into underlined text. Apply spans the first place the match
 * appears in the builder, then replaces the whole match with the text between the underscores.
 */
package app.textformat

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import app.guard.RangeGuard.runIfNonNegative
import java.util.regex.Pattern

internal object UnderlineFormatter : FormatRule {
    override fun apply(matchedText: String, formattedString: SpannableStringBuilder) {
        val startIndex = formattedString.indexOf(matchedText)
        val endIndex = startIndex + matchedText.length
        // Drops both underscores: "_go_" at index 0 gives endIndex 4 and valueText "go".
        val valueText = matchedText.substring(1, matchedText.length - 1)
        runIfNonNegative(startIndex, endIndex) {
            formattedString.setSpan(
                UnderlineSpan(),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Replaces the match with its inner text after the span is set, so the underscores
            // disappear from the output.
            formattedString.replace(startIndex, endIndex, valueText)
        }

    }

    override val pattern: Regex
        get() {
            return Pattern.compile("([_])(.+?)(\\1)").toRegex()
        }
}
