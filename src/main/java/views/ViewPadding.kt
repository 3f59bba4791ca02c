package views

import android.view.View

/**
 * Sets the top padding (the status bar's height on screens drawn under it), keeping the other
 * sides.
 */
fun View.updatePadding(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)
