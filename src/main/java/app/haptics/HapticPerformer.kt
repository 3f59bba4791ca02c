package app.haptics

/** Gives the user a haptic feedback of one of the [HapticTypes]. */
interface HapticPerformer {
    fun perform(hapticFeedbackType: Int)
}
