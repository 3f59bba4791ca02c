package chat.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Shapes of the chat's cards; the summary card clips and borders with the same shape. bubble() is
 * the system message's background.
 */
object ChatShapes {
    val cardShape: RoundedCornerShape
        get() = RoundedCornerShape(8.dp)

    fun bubble(): RoundedCornerShape = RoundedCornerShape(8.dp)
}
