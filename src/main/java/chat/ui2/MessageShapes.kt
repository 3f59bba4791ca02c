package chat.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Corners are either 25.dp or 2.dp; each shape is rebuilt on every read because these are getters,
 * not stored values.
 */
object MessageShapes {
    /**
     * Large corners, except a small bottom-start corner
     */
    val shapeStart: RoundedCornerShape
        get() = RoundedCornerShape(
            topStart = 25.dp,
            topEnd = 25.dp,
            bottomStart = 2.dp,
            bottomEnd = 25.dp
        )

    /**
     * Small corners on every side
     */
    val shapeSmall: RoundedCornerShape
        get() = RoundedCornerShape(
            topStart = 2.dp,
            topEnd = 2.dp,
            bottomStart = 2.dp,
            bottomEnd = 2.dp
        )

    /**
     * Large corners on every side
     */
    val shapeFull: RoundedCornerShape
        get() = RoundedCornerShape(
            topStart = 25.dp,
            topEnd = 25.dp,
            bottomStart = 25.dp,
            bottomEnd = 25.dp
        )

    /**
     * Large corners, except a small bottom-end corner
     */
    val shapeEnd: RoundedCornerShape
        get() = RoundedCornerShape(
            topStart = 25.dp,
            topEnd = 25.dp,
            bottomStart = 25.dp,
            bottomEnd = 2.dp
        )
}
