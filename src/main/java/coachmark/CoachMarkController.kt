/*
 * Owns one coach mark popup, created along with the controller. show passes the lifecycle to the
 * popup before showing it at the anchor view, and dismiss closes the popup only while it is
 * showing.
 */
package coachmark

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import br.com.miretec.groceries.lanvito.android.view.LanviToCoachMarkPopupView

class CoachMarkController(
    private val anchorView: View,
    private val context: Context,
    private val lifecycle: Lifecycle
) {

    private val popupView = LanviToCoachMarkPopupView(context)

    fun dismiss() {
        if (popupView.isShowing()) {
            popupView.dismiss()
        }
    }

    fun isShowing() = popupView.isShowing()

    fun show() {
        popupView.apply {
            observeLifecycle(lifecycle)
            show(anchorView)
        }
    }
}
