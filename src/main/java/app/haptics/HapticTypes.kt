/*
 * Exposes the tap and long-press haptic type ids, read from HapticConstants on each access, plus
 * an infix equality test between two ids.
 */
package app.haptics

class HapticTypes {

    companion object {
        val tapType : Int get() = HapticConstants.tapType
        val longPressType : Int get() = HapticConstants.longPressType

        infix fun Int.isSameType(second: Int) = (this == second)
    }
}
