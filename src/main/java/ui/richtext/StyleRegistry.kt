/*
 * Lists the rules for the middle pass of RichTextFormatter. The list is rebuilt on every read, and
 * its order settles ties between matches that start at the same offset.
 */
package ui.richtext

import app.textformat.BoldFormatter
import app.textformat.ColorFormatter
import app.textformat.FormatRule
import app.textformat.StrikethroughFormatter
import app.textformat.UnderlineFormatter

object StyleRegistry {
    val styles: List<FormatRule>
        get() = listOf(
            BoldFormatter,
            StrikethroughFormatter,
            UnderlineFormatter,
            ColorFormatter
        )
}
