package spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Gaps of the grocery item details: between the items of a section and between sections.
 */
object DesignSpacing {
    fun itemSpacing(): Dp = 8.dp

    fun sectionSpacing(): Dp = 16.dp
}
