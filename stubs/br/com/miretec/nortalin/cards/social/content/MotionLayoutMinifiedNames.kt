// Stand-in for the minified name of constraintlayout's MotionLayout method that this package's price tag calls.
package br.com.miretec.nortalin.cards.social.content

import androidx.constraintlayout.motion.widget.MotionLayout

/** transitionToEnd(): runs the transition set just before it. */
internal fun MotionLayout.Z() = transitionToEnd()
