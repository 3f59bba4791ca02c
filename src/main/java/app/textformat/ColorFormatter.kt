/*
 * Colours text written as [color: text]. The pattern captures the colour name and the text after
 * the first ": ". Apply parses the colour, spans the first place the match appears in the builder,
 * and replaces the match with the text alone.
 */
package app.textformat

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.guard.RangeGuard.runIfNonNegative
import java.util.regex.Pattern

internal object ColorFormatter : FormatRule {
    override fun apply(matchedText: String, formattedString: SpannableStringBuilder) {
        val startIndex: Int
        val endIndex: Int
        // The pattern always contains ": ", and its lazy group stops at the first one, so this
        // index matches that group's end.
        val colorIndex = matchedText.indexOf(": ")
        val colorValue = matchedText.substring(1, colorIndex)
        val color = parseColor(colorValue)
        val foregroundSpan = ForegroundColorSpan(color)
        startIndex = formattedString.indexOf(matchedText)
        endIndex = startIndex + matchedText.length
        // Skips "[", the colour and ": ". For "[red: hi]" the colour is "red", so valueText starts
        // at 3 + 3 = 6 and ends before "]", giving "hi".
        val valueText = matchedText.substring(colorValue.length + 3, matchedText.length - 1)
        runIfNonNegative(startIndex, endIndex) {
            formattedString.setSpan(
                foregroundSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            formattedString.replace(startIndex, endIndex, valueText)
        }
    }

    /**
     * Never throws, so a bad colour name still strips the markup.
     */
    private fun parseColor(colorStr: String): Int {
        var color = Color.BLACK
        try {
            color = Color.parseColor(colorStr)
        } catch (e: Exception) {
            // unparsable colors fall back to black
        }
        return color
    }

    override val pattern: Regex
        get() {
            return Pattern.compile("(\\[)(.+?)(: )(.+?)(\\])").toRegex()
        }
}
