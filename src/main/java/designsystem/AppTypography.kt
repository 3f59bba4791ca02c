package designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the design system. Each name is the one its callers read; a name that they call also stands as a function. */
object AppTypography {
    val action: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    fun action(): TextStyle = action
    val body: TextStyle = TextStyle(fontSize = 14.sp)
    fun body(): TextStyle = body
    val bodyStyle: TextStyle = TextStyle(fontSize = 14.sp)
    fun bodyStyle(): TextStyle = bodyStyle
    val button: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val caption: TextStyle = TextStyle(fontSize = 12.sp)
    val descriptionStyle: TextStyle = TextStyle(fontSize = 14.sp)
    val Head5: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val headline: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
    val highlightStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val itemBody: TextStyle = TextStyle(fontSize = 14.sp)
    val itemTitle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val itemDescription: TextStyle = TextStyle(fontSize = 14.sp)
    val RatingValue: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val ReviewCount: TextStyle = TextStyle(fontSize = 12.sp)
    val Spotboard: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val subtitle: TextStyle = TextStyle(fontSize = 16.sp)
    val tagLabel: TextStyle = TextStyle(fontSize = 12.sp)
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun title(): TextStyle = title
    @get:JvmName("getTitleUpper")
    val Title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun titleStyle(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun headline(): TextStyle = headline
    fun subtitle(): TextStyle = subtitle
    fun link(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    fun cardTitle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    fun cardDescription(): TextStyle = TextStyle(fontSize = 14.sp, color = AppColors.textSecondary)
    fun bannerTitle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    fun bannerDescription(): TextStyle = TextStyle(fontSize = 12.sp)

    /** The default set, read through functions. */
    object Default {
        fun bodyStyle(): TextStyle = TextStyle(fontSize = 14.sp)
    }
}
