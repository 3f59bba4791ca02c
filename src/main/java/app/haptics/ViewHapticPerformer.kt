package app.haptics

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * implementation of HapticPerformer that takes a view as parameter and
 * uses performHapticFeedback() with corresponding FLAG property
 *
 * @param view used to perform a haptic feedback
 */
class ViewHapticPerformer(private val view: View) : HapticPerformer {

    /**
     * Types other than tap and long press produce no feedback.
     */
    override fun perform(hapticFeedbackType: Int) {
        with(HapticTypes) {
            when (hapticFeedbackType) {
                // A tap is mapped to the platform LONG_PRESS constant, and a long press to
                // TEXT_HANDLE_MOVE.
                tapType -> view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                longPressType -> view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            }
        }
    }
}
