/*
 * Runs the given block when a transition ends and ignores start, pause, resume and cancel; the
 * class is open, so subclasses can override those empty callbacks.
 */
package br.com.miretec.toolkit

import android.support.transition.Transition

open class EndTransitionListener(private val block: () -> Unit) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        block()
    }

    override fun onTransitionResume(transition: Transition) { }
    override fun onTransitionPause(transition: Transition) { }
    override fun onTransitionCancel(transition: Transition) { }
    override fun onTransitionStart(transition: Transition) { }
}
