package app.textformat

import android.text.SpannableStringBuilder
import app.guard.RangeGuard.runIfNonNegative
import java.util.regex.Pattern

internal object UnicodeFormatter : FormatRule {
    override fun apply(matchedText: String, formattedString: SpannableStringBuilder) {
        val startIndex: Int
        val endIndex: Int
        val unicode = matchedText.substring(3, matchedText.length - 1)
        startIndex = formattedString.indexOf(matchedText)
        endIndex = startIndex + matchedText.length
        // The pattern also allows commas, as in "1,2". Those fail to parse, and the method then
        // returns with the builder left unchanged.
        val str = "" + (unicode.toIntOrNull() ?: return).toChar()
        runIfNonNegative(startIndex, endIndex) {
            formattedString.replace(startIndex, endIndex, str)
        }
    }

    override val pattern: Regex
        get() {
            return Pattern.compile("(\\\\u\\{)([\\d,]+)(\\})").toRegex()
        }
}
