package app.vector

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppTypography {
    val body: TextStyle = TextStyle(fontSize = 14.sp)
    fun body(): TextStyle = body
    val Heading_3: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val label: TextStyle = TextStyle(fontSize = 12.sp)
    val subtitle: TextStyle = TextStyle(fontSize = 16.sp)
    val T1_Medium: TextStyle = TextStyle(fontSize = 16.sp)
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun title(): TextStyle = title
}
