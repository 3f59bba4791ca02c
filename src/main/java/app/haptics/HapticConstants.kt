package app.haptics

/** The values of the haptic feedback types that [HapticTypes] names. */
object HapticConstants {
    const val tapType: Int = 0
    const val longPressType: Int = 1
}
