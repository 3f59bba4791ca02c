/*
 * Pairs a view with a maximum alpha, a hide flag, and a Y position that defaults to view.y when
 * built.
 */
package app.collapsing

import android.view.View

class ViewFadeConfig(
        val view: View,
        val maxAlpha: Float = 1f,
        val shouldHideWhenFinish: Boolean = false,
        val positionY: Float = view.y
)
