/*
 * Turns text wrapped in tildes into struck-through text. It uses the same steps as the other
 * wrapping rules: find the first place the match appears, span it, then swap it for its inner
 * text.
 */
package app.textformat

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import app.guard.RangeGuard.runIfNonNegative
import java.util.regex.Pattern

internal object StrikethroughFormatter : FormatRule {
    override fun apply(matchedText: String, formattedString: SpannableStringBuilder) {
        val startIndex = formattedString.indexOf(matchedText)
        val endIndex = startIndex + matchedText.length
        // Drops both tildes: "~old~" at index 2 gives endIndex 7 and valueText "old".
        val valueText = matchedText.substring(1, matchedText.length - 1)
        runIfNonNegative(startIndex, endIndex) {
            formattedString.setSpan(
                StrikethroughSpan(),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Replaces the marked-up match with its inner text after the span is set, so the
            // markers disappear from the output.
            formattedString.replace(startIndex, endIndex, valueText)
        }
    }

    override val pattern: Regex
        get() {
            return Pattern.compile("([~])(.+?)(\\1)").toRegex()
        }
}
