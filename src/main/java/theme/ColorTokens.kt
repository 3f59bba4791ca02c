package theme

import androidx.compose.ui.graphics.Color

/** Colour tokens of the design system, under the names their callers read. */
object ColorTokens {
    /** Body text. */
    val ContentDefault: Color = Color(0xFF3E3E3E)

    /** The rounded badge that numbers a description item, and the number on it. */
    val IndexBackground: Color = Color(0xFFF2F2F2)
    val IndexContent: Color = Color(0xFF3E3E3E)
}
