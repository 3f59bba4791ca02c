/*
 * Formats a count-and-total mask into a TextView's text; any null input leaves the text unchanged.
 */
@file:JvmName("TextViewExtensionsKt")

package app.ui.text2

import android.widget.TextView

fun TextView.setFilledItemsText(messageMask: String?, filledItems: Int?, target: Int?) {
    if (filledItems == null || target == null || messageMask == null) return
    // The total is filledItems plus target: "%d/%d" with 2 and 3 gives "2/5".
    val text = String.format(messageMask, filledItems, filledItems + target)
    this.text = text
}
