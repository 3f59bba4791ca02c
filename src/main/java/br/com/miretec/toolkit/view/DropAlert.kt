/*
 * Shows a short-lived banner that slides down from the top of a window, stays for a set time and
 * slides back up. The companion show() builds the view, whose init adds it, hidden, to the given
 * parent and measures it. animateDown() then moves it in from one full height above, marks the
 * deck as showing an alert and posts animateUp(). animateUp(), reached by that timer or by a tap,
 * slides it out, clears the mark and removes the view from its parent.
 */
package br.com.miretec.toolkit.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import br.com.miretec.core.deck.DeckUseCases
import br.com.miretec.databinding.DropAlertViewBinding
import br.com.miretec.deck.toolkit.statusBarHeight
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

@SuppressLint("ViewConstructor")
class DropAlert(context: Context, private val deck: DeckUseCases, message: String, private val length: Int, private val parent: ViewGroup) : FrameLayout(context) {

    companion object {
        const val LENGTH_SHORT = 0
        const val LENGTH_LONG = 1

        /**
         * Does nothing when either the window view or the activity is null, and a null message is
         * shown as empty text; the default parent is the activity window's decor view.
         */
        fun show(activity: Activity?, deck: DeckUseCases, message: String?, length: Int = LENGTH_SHORT, windowView: ViewGroup? = activity?.window?.decorView as? ViewGroup) {
            if (windowView == null) {
                return
            }
            activity?.let {
                DropAlert(it, deck, message ?: "", length, windowView).animateDown()
            }
        }
    }

    val binding = DropAlertViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setInvisible()
        binding.message.text = message

        // Pads the content by the status bar height so the text sits below the status bar.
        addPaddingTop(context.statusBarHeight())

        parent.addView(this)
        // Measuring here gives measuredHeight, which both animations use as the off-screen start
        // and end offset.
        measure(View.MeasureSpec.AT_MOST, View.MeasureSpec.UNSPECIFIED)

        binding.rootContainer.setOnClickListener {
            animateUp()
        }
    }

    fun addPaddingTop(paddingTop: Int) {
        binding.rootContainer.apply {
            setPadding(paddingLeft, this.paddingTop + paddingTop, paddingRight, paddingBottom)
        }
    }

    /**
     * Any value other than LENGTH_LONG, such as an unknown 7, gets the short 3000 ms.
     */
    private fun durationInMillis(): Long {
        return when (length) {
            LENGTH_SHORT -> 3000L
            LENGTH_LONG -> 5000L
            else -> 3000L
        }
    }

    private fun animateDown() {
        val animator = ObjectAnimator.ofFloat(binding.root, View.TRANSLATION_Y,
                -binding.root.measuredHeight.toFloat(), 0f)
        animator.interpolator = DecelerateInterpolator()

        animator.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator?) {
                deck.setIsShowingDropAlert(true)
                this@DropAlert.show()
            }

            override fun onAnimationEnd(animation: Animator?) {
                binding.message.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                // Starts the exit once the visible period ends, for example 5000 ms after the
                // slide-in for LENGTH_LONG.
                postDelayed({ animateUp() }, durationInMillis())
            }

        })

        animator.start()
    }

    fun animateUp() {
        val animator = ObjectAnimator.ofFloat(binding.root, View.TRANSLATION_Y,
                0f, -binding.root.measuredHeight.toFloat())
        animator.interpolator = AccelerateInterpolator()

        animator.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator?) {
                binding.message.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED)
                deck.setIsShowingDropAlert(false)
                this@DropAlert.setInvisible()
                parent.removeView(this@DropAlert)
            }

        })

        animator.start()
    }

}
