/*
 * A constraint layout that ignores view animations: setAnimation and startAnimation are both
 * no-ops, so any animation passed in is discarded.
 */
package br.com.miretec.core.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout

class NoAnimationConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun setAnimation(animation: Animation?) = Unit

    override fun startAnimation(animation: Animation?) = Unit
}
