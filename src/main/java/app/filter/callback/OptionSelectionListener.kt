/*
 * Callback reporting one chosen filter option with its filter type and request code.
 */
package app.filter.callback

import app.filter.FilterType
import app.filter.SingleFilterOption

fun interface OptionSelectionListener {
    fun onOptionSelected(option: SingleFilterOption, filterType: FilterType, requestCode: String)
}
