package app.design

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the design system read as functions. */
object Typography {
    fun buttonText(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
