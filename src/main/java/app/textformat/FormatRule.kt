/*
 * Contract for a markup rule: a pattern to find matches and an apply that rewrites a match inside
 * the builder.
 */
package app.textformat

import android.text.SpannableStringBuilder

interface FormatRule {
    val pattern: Regex
    fun apply(matchedText: String, formattedString: SpannableStringBuilder)
}
