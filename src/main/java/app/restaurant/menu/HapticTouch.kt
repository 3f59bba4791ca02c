package app.restaurant.menu

import android.view.MotionEvent
import android.view.View
import app.ui.attrs.performHaptic

/**
 * Haptic feedback of the quantity steppers under the name they call: the view's [performHaptic],
 * a long press, or the finger touching down on a tap.
 */
fun View.hapticTouch(longPress: Boolean = false, event: MotionEvent? = null) = performHaptic(longPress, event)
