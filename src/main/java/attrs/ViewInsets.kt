package attrs

import android.view.View

/**
 * Hides the view while keeping its space (INVISIBLE), or shows it again.
 */
fun applyInvisible(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Adds the inset (for example the status bar height) to the view's top padding; each call adds it
 * again, so callers apply it once.
 */
fun applyTopInset(view: View, inset: Int) {
    view.setPadding(view.paddingLeft, view.paddingTop + inset, view.paddingRight, view.paddingBottom)
}
