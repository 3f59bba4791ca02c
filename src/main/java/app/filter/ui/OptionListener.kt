package app.filter.ui

import app.filter.FilterType
import app.filter.SingleFilterOption

/**
 * Receives the option picked for a filter type in a single-option filter dialog.
 */
interface OptionListener {
    fun onOptionSelected(selectedOption: SingleFilterOption, filterCode: FilterType, requestCode: String)
}
