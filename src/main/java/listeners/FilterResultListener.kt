package listeners

import app.filter.FilterType
import app.filter.SingleFilterOption

/**
 * Parent of the single-choice filter dialog: receives the picked option when the dialog is
 * dismissed.
 */
interface FilterResultListener {
    fun onFilterSelected(option: SingleFilterOption, filterType: FilterType, requestCode: String)
}
