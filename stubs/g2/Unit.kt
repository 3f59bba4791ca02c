// Stand-in for androidx.compose.ui.unit (a boxed IntSize) under the minified name the code imports (g2.p).
package g2

/**
 * IntSize: as a type, `p` is a boxed IntSize (its packed width and height), made with
 * `p.b(packedValue)`.
 */
class p(val packedValue: Long) {
    /** The IntSize this box holds. */
    val size: androidx.compose.ui.unit.IntSize get() = androidx.compose.ui.unit.IntSize((packedValue shr 32).toInt(), packedValue.toInt())

    override fun equals(other: Any?): Boolean = other is p && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = size.toString()

    object b {
        /** Boxes a packed IntSize value. */
        operator fun invoke(packedValue: Long): p = p(packedValue)
    }
}
