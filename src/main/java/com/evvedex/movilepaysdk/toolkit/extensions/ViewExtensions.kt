package com.evvedex.movilepaysdk.toolkit.extensions

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import accessibility.isAccessibilityEnabled as contextAccessibilityEnabled
import br.com.miretec.toolkit.hide as toolkitHide
import br.com.miretec.toolkit.receiveFocusAccessibility as toolkitReceiveFocusAccessibility
import br.com.miretec.toolkit.setInvisible as toolkitSetInvisible
import br.com.miretec.toolkit.show as toolkitShow

// The wallet SDK's view helpers; the app's toolkit does the work.

fun View.show() = toolkitShow()

fun View.hide() = toolkitHide()

fun View.setInvisible() = toolkitSetInvisible()

fun View.receiveFocusAccessibility() = toolkitReceiveFocusAccessibility()

fun Fragment.isAccessibilityEnabled(): Boolean = context?.contextAccessibilityEnabled() ?: false

/** Converts [dp] to pixels with this view's display metrics. */
fun View.dpToPixels(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/** Shows the view and runs [block] on it when [visible], else hides it (GONE). */
fun <T : View> T.visibleOrGone(visible: Boolean, block: T.() -> Unit) {
    if (visible) {
        toolkitShow()
        block()
    } else {
        toolkitHide()
    }
}

/** Shows the view and runs [block] on it when [visible], else makes it INVISIBLE. */
fun <T : View> T.visibleOrInvisible(visible: Boolean, block: T.() -> Unit) {
    if (visible) {
        toolkitShow()
        block()
    } else {
        toolkitSetInvisible()
    }
}
