/*
 * Counts confirmed single taps and long presses on one view to trigger two hidden actions. Five
 * taps followed by a long press asks the view model to show the secret screen. A long press with
 * no prior taps activates the debug easter egg when easterEggEnabled is set. The counts belong to
 * this listener instance and reset after either action, and the other gesture callbacks only
 * consume events.
 */
package br.com.miretec.core.gesture

import android.view.GestureDetector
import android.view.MotionEvent

import br.com.miretec.debug.AppDebugConfig
import br.com.miretec.me.view.viewmodel.AboutVersionViewModel

class CustomGestureDetectorListener(
        val viewModel: AboutVersionViewModel,
        val easterEggEnabled: Boolean
) : GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    companion object {
        private const val QUANTITY_LONG_PRESS_EASTER_EGG_DEBUG_MODE = 1
        private const val QUANTITY_SINGLE_TAP_EASTER_EGG_DEBUG_MODE = 0
        private const val QUANTITY_LONG_PRESS = 1
        private const val QUANTITY_SINGLE_TAP = 5
    }

    private var countLongPress: Int = 0
    private  var countSingleTap: Int = 0

    override fun onLongPress(event: MotionEvent) {
        // A tap count other than 0 or 5 keeps the long press from counting, so after six taps a
        // long press leaves both counts unchanged.
        if (countSingleTap == 0 || countSingleTap == QUANTITY_SINGLE_TAP)
            countLongPress++

        checkConditionToShowSecretFragment()
        // This runs after the secret check. When that check has cleared the counts, this one sees
        // zero long presses and does nothing, so one long press never fires both actions.
        checkConditionToEasterEggInDebugMode()
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        countSingleTap++
        return true
    }

    private fun checkConditionToEasterEggInDebugMode() {
        if(isEasterEggDebugModeConditionValid()) {
            if (easterEggEnabled) AppDebugConfig.activateEasterEgg()
            // The counts are cleared even when the easter egg is disabled, so a bare long press
            // always restarts the tap sequence.
            clearCounts()
        }
    }

    private fun isEasterEggDebugModeConditionValid(): Boolean {
        return countSingleTap == QUANTITY_SINGLE_TAP_EASTER_EGG_DEBUG_MODE && countLongPress == QUANTITY_LONG_PRESS_EASTER_EGG_DEBUG_MODE
    }

    private fun checkConditionToShowSecretFragment() {
        if (isConditionValid()) {
            viewModel.secretScreenShow()
            clearCounts()
        }
    }

    private fun isConditionValid(): Boolean {
        return countLongPress == QUANTITY_LONG_PRESS && countSingleTap == QUANTITY_SINGLE_TAP
    }

    private fun clearCounts() {
        countLongPress = 0
        countSingleTap = 0
    }
    override fun onDoubleTap(event: MotionEvent): Boolean = true

    override fun onDoubleTapEvent(event: MotionEvent): Boolean = true

    override fun onDown(event: MotionEvent): Boolean = true

    override fun onFling(event1: MotionEvent, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = true

    override fun onScroll(event1: MotionEvent, event2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = true

    override fun onShowPress(event: MotionEvent) { }

    override fun onSingleTapUp(event: MotionEvent): Boolean = true


}
