/*
 * Lets callers set a view's selected state through a function call.
 */
package app.ui.view

import android.view.View

fun View.setViewSelected(selected: Boolean) {
    this.isSelected = selected
}
