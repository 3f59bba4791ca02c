package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppTypography {
    fun bodyLarge(): TextStyle = TextStyle(fontSize = 16.sp)
    fun h3(): TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
    val H5Regular: TextStyle = TextStyle(fontSize = 18.sp)
    fun headlineSmall(): TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
    val indicatorValue: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val LMedium: TextStyle = TextStyle(fontSize = 16.sp)
    val LSmall: TextStyle = TextStyle(fontSize = 14.sp)
    val supportText: TextStyle = TextStyle(fontSize = 12.sp)

    /** Survey answers: the rating label under its image and an option's label. */
    val cardTitle: TextStyle = TextStyle(fontSize = 12.sp)
    val optionLabel: TextStyle = TextStyle(fontSize = 14.sp)
}
