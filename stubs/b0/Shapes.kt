// Stand-in for androidx.compose.foundation.shape (RoundedCornerShape) under the names the code imports (package b0).
package b0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShapeKt: `c(size)` is `RoundedCornerShape(size)`. */
object g_2 {
    @JvmStatic
    fun c(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
}
