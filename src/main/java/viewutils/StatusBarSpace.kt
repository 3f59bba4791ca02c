package viewutils

import android.view.View

/**
 * Makes room for the status bar above a view drawn under it: the given height is added to the top
 * padding and, for a view of fixed height, to its height, so its content keeps its size.
 */
fun View.addStatusBarMarginAndHeight(statusBarHeight: Int) {
    setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
    layoutParams?.let { params ->
        if (params.height > 0) {
            params.height += statusBarHeight
            layoutParams = params
        }
    }
}
