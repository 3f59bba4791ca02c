/*
 * Callback reporting which filter options were added and removed, with the request code.
 */
package app.filter.callback

import app.filter.SingleFilterOption

interface SelectionListener {
    fun onSelectionsChanged(
        added: Set<SingleFilterOption>,
        removed: Set<SingleFilterOption>,
        requestCode: String
    )
}
