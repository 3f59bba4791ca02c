/*
 * Shows the wrapped view by making it visible and fading its alpha from 0 to 1 over 225 ms with
 * linear-out-slow-in easing. Hiding is immediate, with no animation.
 */
package lanvito.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.view.isVisible
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

class DeliveryMethodViewAnimator(private val view: DeliveryMethodLanviToView) {

    fun show() {
        view.run {
            AnimatorSet().apply {
                duration = 225L
                interpolator = LinearOutSlowInInterpolator()

                // This resolves to the view's visibility, because AnimatorSet has no such
                // property. It is set before start() so the fade runs on a visible view.
                isVisible = true
                playTogether(
                    ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
                )
                start()
            }
        }
    }

    fun hide() {
        // Setting isVisible to false marks the view GONE, so it gives up its layout space.
        view.isVisible = false
    }
}
