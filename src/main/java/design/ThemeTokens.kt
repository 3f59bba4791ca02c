package design

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Spacing of the chat's message bubbles: the bubble's inner/start padding, the gap between rows and under a title; medium and large space the finish-chat row. */
object ThemeSpacing {
    fun bubble(): Dp = 12.dp
    fun regular(): Dp = 8.dp
    fun title(): Dp = 8.dp
    fun medium(): Dp = 16.dp
    fun large(): Dp = 24.dp
}

/** Text styles of the chat's message bubbles. */
object ThemeTypography {
    fun title(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    fun caption(): TextStyle = TextStyle(fontSize = 12.sp)
    fun body(): TextStyle = TextStyle(fontSize = 14.sp)
}

/** Font of link buttons. */
object ThemeFonts {
    fun linkFont(): FontFamily = FontFamily.Default
}

/** Font size of link buttons. */
object ThemeFontSizes {
    fun linkSize(): TextUnit = 14.sp
}
