/*
 * Small View helpers for visibility, accessibility text, interactivity, focus and state flags.
 * JvmName lets Java callers reach them as static methods of ViewExtensions.
 */
@file:JvmName("ViewExtensions")

package app.ui.viewext

import android.view.View
import androidx.annotation.StringRes
import app.ui.attrs.applyFocusable
import app.ui.attrs.applyInteractive
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

fun View.setVisible(visible: Boolean) {
    if (visible) {
        show()
    } else {
        hide()
    }
}

/**
 * args fill the placeholders of the string resource through Context.getString.
 */
fun View.setContentDescriptionRes(@StringRes resId: Int, vararg args: Any?) {
    contentDescription = context.getString(resId, *args)
}

fun View.setInteractive(isInteractive: Boolean) = applyInteractive(isInteractive)

fun View.setFocusableState(isFocusable: Boolean) = applyFocusable(isFocusable)

/**
 * Compares the caller's remembered flag, not the view's current isEnabled. A view changed
 * elsewhere is not corrected when both flags match.
 */
fun View.setEnabledIfChanged(wasEnabled: Boolean, enabled: Boolean) {
    if (wasEnabled != enabled) {
        isEnabled = enabled
    }
}

/**
 * Writes isActivated only when the expanded flag changes.
 */
fun View.setExpanded(wasExpanded: Boolean, expanded: Boolean) {
    if (wasExpanded != expanded) {
        isActivated = expanded
    }
}

fun View.setSelectedState(isSelected: Boolean) {
    this.isSelected = isSelected
}
