package extensions

import android.view.View

/**
 * Sets the view's layout height in pixels and asks for a new layout. A view without layout
 * params yet is left unchanged.
 */
fun View.updateHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}
