package app.filter.ui

import app.filter.SingleFilterOption

/**
 * Receives the options checked in a multiple-choice filter dialog, with those newly checked in
 * this change.
 */
interface MultiSelectionListener {
    fun onMultiSelectionChanged(
        selectedOptions: Set<SingleFilterOption>,
        newlySelectedOptions: Set<SingleFilterOption>,
        requestCode: String
    )
}
