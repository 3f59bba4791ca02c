/*
 * Animates an explanation panel between a narrow and a wide width, together with a scale animation
 * on an image view. A call to toggle starts a 500 ms run. When the panel finishes widening, a
 * collapse is posted on the main thread for 5 seconds later, and the panel is hidden again once it
 * is narrow. The expanded and busy flags live in the companion object, so every instance of this
 * class reads and writes the same pair. Detaching the panel cancels the pending collapse and
 * resets those flags.
 */
package app.bottomdialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ExplanationAnimator(
    private val imageFlv: View,
    private val explanationBg: ConstraintLayout
) {

    /**
     * Bound to the main looper, so the delayed collapse changes layout params on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared Runnable instance, so that removeCallbacks can find and cancel the posted
     * collapse.
     */
    private val autoCollapse = Runnable { animateIfExpanded() }

    init {
        // The pending collapse is dropped with the view. It would have reset the shared flags, so
        // they are reset here instead and the next explanation starts collapsed.
        explanationBg.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler.removeCallbacks(autoCollapse)
                if (expanded) {
                    expanded = false
                    hideExplanation()
                }
            }
        })
    }

    // Collapses the explanation again a while after it has been expanded.
    private fun scheduleAutoAnimation() {
        // Removing the old callback before posting keeps at most one collapse pending. Re-posting
        // restarts the 5 second wait.
        if (expanded) {
            handler.removeCallbacks(autoCollapse)
            handler.postDelayed(autoCollapse, 5000L)
        }
    }

    /**
     * Picks the animator from the state at the start of the run: a run from expanded uses the
     * collapse animator.
     */
    private fun createScaleAnimator(imageFlv: View, isExpanded: Boolean): Animator {
        return if (isExpanded) createCollapseScaleAnimator(imageFlv) else createExpandScaleAnimator(imageFlv)
    }

    /**
     * Acts only once the run has ended collapsed. This is the only place isAnimating is cleared,
     * so toggle stays blocked from the start of an expansion until the collapse that follows it
     * has finished.
     */
    private fun hideExplanation() {
        if (!expanded) {
            explanationBg.visibility = View.GONE
            isAnimating = false
        }
    }

    private fun createExpandScaleAnimator(imageFlv: View): ObjectAnimator {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            imageFlv,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f)
        )
        // The enclosing AnimatorSet sets its own 500 ms duration, which replaces this value while
        // the two run together.
        animator.duration = 500L
        return animator
    }

    private fun createCollapseScaleAnimator(imageFlv: View): ObjectAnimator {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            imageFlv,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f)
        )
        animator.duration = 500L
        return animator
    }

    /**
     * Checked again when the posted collapse runs, so it does nothing unless the panel is still
     * expanded.
     */
    private fun animateIfExpanded() {
        if (expanded) {
            animate()
        }
    }

    /**
     * Runs at animation start, so the panel becomes visible before it begins to widen from its
     * collapsed width.
     */
    private fun showExplanation() {
        if (!expanded) {
            explanationBg.visibility = View.VISIBLE
        }
    }

    private fun animate() {
        isAnimating = true
        // Starts from the current measured width, so the animation continues from wherever the
        // panel is.
        val width = explanationBg.width
        val isExpanded = expanded
        // Target width in dp: narrow when collapsing, wide when expanding.
        val targetWidth = if (isExpanded) 45 else 260
        val scaleAnimator = createScaleAnimator(imageFlv, isExpanded)
        // For example, at density 3 expanding animates to 780 px and collapsing animates to 135
        // px.
        val widthAnimator = ValueAnimator.ofInt(width, targetWidth.toPx())
        widthAnimator.addUpdateListener { animator ->
            val intValue = animator.animatedValue as Int
            val layoutParams = explanationBg.layoutParams
            layoutParams.width = intValue
            // The layout params are assigned back on every frame so the new width is laid out.
            explanationBg.layoutParams = layoutParams
        }
        val set = AnimatorSet()
        set.duration = 500L
        set.playTogether(widthAnimator, scaleAnimator)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                // The flag flips only at the end, so during a run expanded still holds the state
                // the run started from.
                expanded = !expanded
                scheduleAutoAnimation()
                hideExplanation()
            }

            override fun onAnimationStart(animator: Animator) {
                showExplanation()
            }
        })
        set.start()
    }

    /**
     * Ignored while a run is in progress and for as long as the panel stays expanded.
     */
    fun toggle() {
        if (!isAnimating) {
            animate()
        }
    }

    companion object {
        private var expanded = false

        // Stays set while the explanation is expanded, so only the scheduled collapse can run then.
        private var isAnimating = false
    }
}
