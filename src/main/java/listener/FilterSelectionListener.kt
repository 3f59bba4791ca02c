package listener

import app.filter.SingleFilterOption

/**
 * Parent of the multi-select filter dialog: receives the selected options and every option whose
 * state may have changed, when the dialog is dismissed.
 */
interface FilterSelectionListener {
    fun onFilterOptionsChanged(
        selectedOptions: Set<SingleFilterOption>,
        changedOptions: Set<SingleFilterOption>,
        requestCode: String
    )
}
