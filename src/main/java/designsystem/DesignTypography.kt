package designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Small text styles of the design system, read as functions by their callers. */
object DesignTypography {
    fun labelSmall(): TextStyle = TextStyle(fontSize = 12.sp)
    fun bodySmall(): TextStyle = TextStyle(fontSize = 14.sp)
}
