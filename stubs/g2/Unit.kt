// Stand-in for androidx.compose.ui.unit (Dp's constructor, TextUnit, IntSize) under the names the code imports (package g2).
package g2

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Dp's constructor under the minified names: `h_2.k(value)` and `h_2(value)` both make a Dp.
 */
object h_2 {
    @JvmStatic
    fun k(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)

    @JvmStatic
    fun k(value: Int): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value.toFloat())

    operator fun invoke(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)
}

/** TextUnitKt: `e(value)` is `value.sp`. */
object t_2 {
    @JvmStatic
    fun e(value: Int): TextUnit = value.sp
}

/**
 * IntSize: `p.b.a()` is IntSize.Zero, `p.g(size)` its width and `p.f(size)` its height; as a type,
 * `p` is a boxed IntSize (its packed width and height), made with `p.b(packedValue)`.
 */
class p(val packedValue: Long) {
    /** The IntSize this box holds. */
    val size: androidx.compose.ui.unit.IntSize get() = androidx.compose.ui.unit.IntSize((packedValue shr 32).toInt(), packedValue.toInt())

    override fun equals(other: Any?): Boolean = other is p && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = size.toString()

    object b {
        @JvmStatic
        fun a(): androidx.compose.ui.unit.IntSize = androidx.compose.ui.unit.IntSize.Zero

        /** Boxes a packed IntSize value. */
        operator fun invoke(packedValue: Long): p = p(packedValue)
    }

    companion object {
        @JvmStatic
        fun g(size: androidx.compose.ui.unit.IntSize): Int = size.width

        @JvmStatic
        fun f(size: androidx.compose.ui.unit.IntSize): Int = size.height
    }
}
