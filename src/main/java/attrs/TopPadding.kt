package attrs

import android.view.View

/*
 * Top padding helpers under the package these screens import them from (typically for the status bar
 * height): setTopPadding sets the top padding, applyTopInset adds to it (as attrs.applyTopInset does).
 */

fun View.setTopPadding(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}
