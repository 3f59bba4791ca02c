package app.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.updatePadding
import app.databinding10.ImageLabelFrameBinding
import app.navigation.ui.getStatusBarHeight
import app.navigation.ui.setLightStatusBar

/**
 * A toast-like view to show a message to the user.
 */
@SuppressLint("ViewConstructor")
class ToastView(private val activity: Activity, message: String, private val length: Int, private val parent: ViewGroup) : FrameLayout(activity) {

    // region VIEW PROPERTIES

    val binding = ImageLabelFrameBinding.inflate(LayoutInflater.from(context), this, true)

    // endregion

    // region VIEW LIFECYCLE

    init {
        // Initialize the view
        visibility = View.INVISIBLE
        binding.labelView.text = message
        // Adds the status bar height on top of the existing padding, so the message sits below the
        // status bar.
        setContentPadding(context.getStatusBarHeight())

        // Add itself to the content view
        parent.addView(this)

        // Pre-measure the view (necessary for animation)
        measure(MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED)

        // Configure behavior
        binding.container.setOnClickListener { animateOut() }
    }

    // endregion

    // region VIEW UTILS

    fun setContentPadding(offset: Int) {
        binding.container.updatePadding(top = binding.container.paddingTop + offset)
    }

    // endregion

    // region ANIMATION

    private fun animateIn() {
        // Starts one full view height above its final place and slides down to 0.
        ObjectAnimator.ofFloat(binding.root, View.TRANSLATION_Y, -binding.root.measuredHeight.toFloat(), 0f)
            .apply {
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        // Switch to a "dark" status bar
                        activity.setLightStatusBar(false)

                        // Make the view visible
                        visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        // Move accessibility focus to the message
                        binding.labelView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)

                        // Wait before dismissing it
                        postDelayed({ animateOut() }, displayDuration)
                    }
                })
                start()
            }
    }

    private fun animateOut() {
        ObjectAnimator.ofFloat(binding.root, View.TRANSLATION_Y, 0f, -binding.root.measuredHeight.toFloat())
            .apply {
                interpolator = AccelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        // Clear accessibility focus from the message
                        binding.labelView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED)

                        // Restore to "light" status bar
                        activity.setLightStatusBar(true)

                        // Hide the view
                        visibility = View.INVISIBLE
                        // Removes itself from the parent, so each toast is a new view and finished
                        // ones do not pile up.
                        parent.removeView(this@ToastView)
                    }
                })
                start()
            }
    }

    // endregion

    // region UTILS

    /**
     * Returns the duration of the message, according to the [length].
     */
    private val displayDuration: Long
        get() = when (length) {
            Toast.LENGTH_SHORT -> 3000L
            Toast.LENGTH_LONG -> 5000L
            else -> 3000L
        }

    // endregion

    // region FACTORY

    companion object FACTORY {
        /**
         * Immediately displays the [ToastView] with the given [message] and [duration].
         *
         * @param activity The [Activity] to which the view will be attached.
         * @param message The message to be displayed.
         * @param duration The duration to be displayed, which can be [Toast.LENGTH_SHORT]
         * or [Toast.LENGTH_LONG].
         * @param parent The [ViewGroup] to which the view will be attached, by default the activity's content view.
         * Nothing is shown when it is null.
         */
        fun show(activity: Activity?, message: String?, duration: Int = Toast.LENGTH_SHORT , parent : ViewGroup? = activity?.findViewById(android.R.id.content)) {
            // Without a parent there is nowhere to attach the view, so nothing is shown.
            parent ?: return

            // A null activity shows nothing, and a null message is shown as an empty label.
            activity?.let { ToastView(it, message ?: "", duration, parent)
            }
                ?.let {
                    // Animate the view in
                    it.animateIn()
                }
        }
    }

    // endregion
}
