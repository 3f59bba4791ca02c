/*
 * Runs a tap-through tutorial overlay on the discovery details screen. startTutorial collects the
 * steps and stores the binding. If any steps exist, it fades in the tutorial area, wires its click
 * handler, fades in the text area and shows the first step. Each tap advances index and calls
 * focus. focus shows the current step's text and focus target, or fades the area out once index
 * passes the last step.
 */
package br.com.miretec.discovery.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

import br.com.miretec.databinding.DiscoveryDetailsFragmentBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class DiscoveryTutorial(private val context: Context?) {

    /**
     * Position in steps of the step on screen. It starts at 0 and never grows beyond steps.size.
     */
    internal var index = 0

    internal val steps: MutableList<Step> by lazy {
        mutableListOf<Step>()
    }

    /**
     * Set in startTutorial before any focus call can run, since focus reads the binding from here.
     */
    private var view: DiscoveryDetailsFragmentBinding? = null

    fun startTutorial(view: DiscoveryDetailsFragmentBinding) {
        // Steps are appended to the list, not replaced, and index is not reset here.
        buildSteps(view)
        this.view = view
        // With no visible anchors nothing is faded in and no click handler is set.
        if (steps.isNotEmpty()) {
            fadeInAnimation(view.tutorialArea) {
                // Each tap moves to the next step; once past the last one, focus() closes the tutorial
                view.tutorialArea.setOnClickListener {
                    // Grows only while still within the list. With 2 steps, taps move it 0 to 1 to
                    // 2, then it stays 2, so later taps repeat the fade-out.
                    index += if (index > steps.size - 1) 0 else 1
                    focus()
                }
                fadeInAnimation(view.tutorialTextArea) {

                }
                // Shows step 0 at once, without waiting for the text area fade to finish.
                focus()
            }
        }
    }

    /**
     * Calls show() first, then runs a 400 ms alpha fade from 0 to 1 and calls onFinish when the
     * animation ends.
     */
    internal fun fadeInAnimation(view: View, onFinish: () -> Unit) {
        view.show()
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        fadeIn.duration = 400
        val mAnimationSet = AnimatorSet()
        mAnimationSet.play(fadeIn)
        mAnimationSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                onFinish()
            }
        })
        mAnimationSet.start()
    }

    private fun fadeOutAnimation(view: View, onFinish: () -> Unit) {
        view.hide()
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        fadeIn.duration = 400
        val mAnimationSet = AnimatorSet()
        mAnimationSet.play(fadeIn)
        mAnimationSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                onFinish()
            }
        })
        mAnimationSet.start()
    }

    private fun buildSteps(view: DiscoveryDetailsFragmentBinding) = steps.addAll(getSteps(context, view))

    internal fun focus() {
        // Past the last step the tutorial area fades out; otherwise step index is displayed.
        if (index > steps.size - 1) view?.tutorialArea?.let {
            fadeOutAnimation(it) {
            }
        }
        else {
            val step = steps[index]
            view?.tutorialText?.text = step.infoText
            view?.imageFocus?.focusOn(step.viewToFocus)
        }
    }

}
