package filterlisteners

import app.filter.SortOption

/**
 * Parent of the sort dialogs: receives the chosen sort option with the request (card) code.
 */
interface SortSelectionListener {
    fun onSortOptionSelected(selectedOption: SortOption, requestCode: String)
}
