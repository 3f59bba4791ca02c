/*
 * Invokes the given block whenever an animation ends, after the adapter's own end handling.
 */
package br.com.miretec.toolkit

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class EndAnimatorListener(private val block: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        block()
    }
}
