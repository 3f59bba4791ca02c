/*
 * Provides three ways to remove a sheet: animating a fragment out and then removing it, dismissing
 * a Dismissible after a delay, and dragging it down by touch. The drag handler keeps its press
 * point and starting bottom margin in local variables captured by the listener, so each attached
 * listener tracks its own gesture. Dragging pushes the outer view's bottom margin negative and
 * lowers its opacity in proportion. On release, the sheet either dismisses or snaps back.
 */
package network.ui.sheet

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ids.AnimationIds
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SheetDismissHelper {
    fun animateOut(fragment: Fragment) {
        // A fragment that is not added yields no manager, and nothing happens.
        val fragmentManager = if (fragment.isAdded) fragment.parentFragmentManager else null
        when (fragmentManager) {
            null -> {}
            else -> {
                val fragmentTransaction = fragmentManager.beginTransaction()
                AnimationUtils.loadAnimation(fragment.context, AnimationIds.dismissAnimation)
                    .also { animation ->
                        animation.setAnimationListener(object : Animation.AnimationListener {

                            override fun onAnimationStart(anim: Animation?) {}

                            override fun onAnimationRepeat(anim: Animation?) {}

                            override fun onAnimationEnd(anim: Animation?) {
                                // Removal waits for the animation to end; allowing state loss
                                // keeps the commit from throwing if the host has already saved its
                                // state.
                                fragmentTransaction.remove(fragment).commitAllowingStateLoss()
                            }
                        })
                    }.also {
                        val view = fragment.view
                        // With no view to animate, the fragment is removed at once.
                        if (view != null) view.startAnimation(it) else fragmentTransaction.remove(fragment).commitAllowingStateLoss()
                    }
            }
        }
    }

    /**
     * The delay is converted to milliseconds for the post and also passed to dismiss as its
     * timeout value; the default of 10 posts after 10000 ms.
     */
    fun scheduleDismiss(component: Dismissible, rootView: View, delaySeconds: Long = 10L) {
        rootView.postDelayed(
            { component.dismiss(delaySeconds) },
            TimeUnit.SECONDS.toMillis(delaySeconds)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchListener(component: Dismissible, innerView: View, outerView: View) {
        var initClickY = 0f
        var initDialogYOffset = 0

        // Dragging moves and fades the outer view; releasing it at half opacity or less dismisses it.
        innerView.setOnTouchListener { _, event ->
            if (!component.isAdded()) {
                // After the component is removed, events are consumed and ignored.
                return@setOnTouchListener true
            }

            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                initClickY = event.y
                // The starting bottom margin is read on press, or 0 if the params carry no
                // margins.
                initDialogYOffset = (outerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            }

            val yOffset = event.y - initClickY
            val outerLayoutParams = outerView.layoutParams as? FrameLayout.LayoutParams

            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                // On a first move with margin 0 and the finger 50 px lower, this gives 0 + 50 - 0
                // = 50, and the margin becomes -50.
                val newBottomMargin =
                    initDialogYOffset + yOffset.toInt() - ((outerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

                if (outerLayoutParams != null) {
                    if (newBottomMargin > 0) {
                        // Opacity falls linearly with the drag: on a 400 px tall view, a 200 px
                        // drag gives (400 - 200) / 400 = 0.5.
                        outerView.alpha =
                            (outerView.height - newBottomMargin.toFloat()) / outerView.height.toFloat()
                        outerLayoutParams.bottomMargin = -newBottomMargin
                    } else {
                        // Dragging upward, or not past the start, keeps the sheet fully opaque at
                        // margin 0.
                        outerView.alpha = 1f
                        outerLayoutParams.bottomMargin = 0
                    }
                }
            } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                // An opacity of 0.5 or less means the drag reached at least half the view's
                // height.
                if (outerView.alpha <= 0.5) {
                    component.dismiss()
                } else {
                    if (outerLayoutParams != null) {
                        outerLayoutParams.bottomMargin = initDialogYOffset
                    }
                    outerView.alpha = 1f
                }
            }

            outerLayoutParams?.let {
                // Reassigning the params applies the changed margin to the layout.
                outerView.layoutParams = outerLayoutParams
            }

            // A release without movement counts as a click on the inner view.
            if (abs(yOffset) <= 1f && event.actionMasked == MotionEvent.ACTION_UP) {
                // This runs after the release branch above, so a tap first restores the margin and
                // opacity, then clicks and dismisses.
                innerView.isPressed = true
                innerView.performClick()
                component.dismiss()
            }

            // Every event is consumed, so the inner view's own touch handling never runs.
            true
        }
    }
}
