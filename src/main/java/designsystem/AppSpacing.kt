package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the design system, in dp. Each name is the one its callers read; a name that they call also stands as a function. */
object AppSpacing {
    val actionPadding: Dp = 16.dp
    val bottomPadding: Dp = 16.dp
    val buttonGap: Dp = 8.dp
    val buttonHorizontalPadding: Dp = 16.dp
    val buttonVertical: Dp = 16.dp
    val CardCorner: Dp = 8.dp
    val CardHorizontal: Dp = 16.dp
    fun cardPadding(): Dp = 16.dp
    val cardTopPadding: Dp = 8.dp
    val cornerRadius: Dp = 8.dp
    fun cornerRadius(): Dp = cornerRadius
    val extraLarge: Dp = 32.dp
    val extraSmall: Dp = 4.dp
    val gap: Dp = 8.dp
    val horizontal: Dp = 16.dp
    fun horizontalPadding(): Dp = 16.dp
    val huge: Dp = 48.dp
    val imageBottom: Dp = 16.dp
    val L: Dp = 24.dp
    val large: Dp = 24.dp
    fun large(): Dp = large
    @get:JvmName("getLargeUpper")
    val Large: Dp = 24.dp
    val listBottom: Dp = 16.dp
    val listBottomPadding: Dp = 16.dp
    val M: Dp = 16.dp
    val medium: Dp = 16.dp
    fun medium(): Dp = medium
    @get:JvmName("getMediumUpper")
    val Medium: Dp = 16.dp
    val progressTopPadding: Dp = 8.dp
    val screen: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    @get:JvmName("getSmallUpper")
    val Small: Dp = 8.dp
    val small: Dp = 8.dp
    fun small(): Dp = small
    val Spacing1: Dp = 4.dp
    val Spacing2: Dp = 8.dp
    val Spacing3: Dp = 12.dp
    val Spacing4: Dp = 16.dp
    val Spacing5: Dp = 20.dp
    val Spacing6: Dp = 24.dp
    val subtitleTop: Dp = 8.dp
    fun textSpacing(): Dp = 4.dp
    val titleBottomPadding: Dp = 16.dp
    val titleTop: Dp = 8.dp
    fun topSpacing(): Dp = 8.dp
    val vertical: Dp = 16.dp
    val XS: Dp = 4.dp
    val XXS: Dp = 2.dp

    /** The default set, read through functions. */
    object Default {
        fun small(): Dp = 8.dp
    }
}
