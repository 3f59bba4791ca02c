package app.restaurant.menu

import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

/**
 * Haptic feedback of the quantity steppers: a long press, or the finger touching down on a tap.
 */
fun View.hapticTouch(longPress: Boolean = false, event: MotionEvent? = null) {
    when {
        longPress -> performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        event?.action == MotionEvent.ACTION_DOWN -> performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
