package app.textformat

import android.text.SpannableStringBuilder
import app.guard.RangeGuard.runIfNonNegative
import java.util.regex.Pattern

internal object EscapeFormatter : FormatRule {
    override fun apply(matchedText: String, formattedString: SpannableStringBuilder) {
        val startIndex = formattedString.indexOf(matchedText)
        val endIndex = startIndex + matchedText.length
        // Drops the backslash, so valueText is the single escaped character.
        val valueText = matchedText.substring(1, matchedText.length)
        // the escaped markup character is replaced by its "\u{code}" form
        val escapedStr = "\\u{" + valueText[0].code + "}"
        runIfNonNegative(startIndex, endIndex) {
            formattedString.replace(startIndex, endIndex, escapedStr)
        }
    }

    override val pattern: Regex
        get() {
            // Matches a backslash followed by one of ( * _ ~ ).
            return Pattern.compile("(\\\\)([\\(*_~\\)])").toRegex()
        }
}
