/*
 * Callback reporting the chosen sort option, tagged with the caller's request code.
 */
package app.filter.callback

import app.filter.SortOption

fun interface ItemSelectionListener {
    fun onItemSelected(item: SortOption, requestCode: String)
}
