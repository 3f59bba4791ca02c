package app.design

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppTypography {
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
}
