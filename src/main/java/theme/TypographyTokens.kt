package theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Font sizes of the design system, under the names their callers read. */
object TypographyTokens {
    /** Second body size. */
    val BodyTwo: TextUnit = 14.sp

    /** The number in a description item's badge. */
    val IndexText: TextUnit = 12.sp
}
