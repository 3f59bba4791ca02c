/*
 * One pattern match: its start offset in the text, the rule that matched, and the matched text.
 */
package ui.richtext

import app.textformat.FormatRule

data class RegexEntry(
    val index: Int,
    val style: FormatRule,
    val text: String
)
