/*
 * Draws one compact filter row in either a selected or an unselected state and wires its clicks to
 * a FilterListener. bind picks the state from whether a value is present. It then sets the icon's
 * click handler and the label's content description, which are the same in both states.
 */
package app.context

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import app.filter.CodedNamedItem
import app.filter3.FilterListener
import app.resources3.FilterStrings
import app.resources3.PairResourceIds
import app.ui.binding9.CompactRowBinding
import app.ui.bindingRootContext

class PriceFilterBinder(private val binding: CompactRowBinding) {

    private fun onSelectClick(listener: FilterListener, filterOption: CodedNamedItem, view: View) {
        listener.onDistanceChanged(filterOption)
    }

    private fun onClearClick(listener: FilterListener, view: View) {
        listener.onFilterOptionsClicked()
    }

    private fun onOptionClick(listener: FilterListener, filterOption: CodedNamedItem, view: View) {
        listener.onDistanceChanged(filterOption)
    }

    /**
     * The value is truncated before formatting, so 12.9 is shown as 12.
     */
    private fun bindSelectedValue(selectedValue: Double, listener: FilterListener) {
        val default = selectedValue.toInt()
        binding.labelView.text = bindingRootContext(binding).getString(FilterStrings.selectedValueFormat, default)

        binding.container.isActivated = true
        binding.iconView.setColorFilter(
            ContextCompat.getColor(bindingRootContext(binding), PairResourceIds.firstId),
            PorterDuff.Mode.SRC_ATOP
        )
        // While a value is selected, tapping the label calls onFilterOptionsClicked instead of
        // reporting an option.
        binding.labelView.setOnClickListener { onClearClick(listener, it) }
    }

    private fun bindUnselectedValue(filterOption: CodedNamedItem, listener: FilterListener) {
        binding.labelView.text = bindingRootContext(binding).getString(FilterStrings.selectValue)
        binding.container.isActivated = false
        // Clearing the tint matters because the binding is reused; a row that was selected would
        // otherwise keep its tint.
        binding.iconView.setColorFilter(null)
        binding.labelView.setOnClickListener { onOptionClick(listener, filterOption, it) }
    }

    fun bind(filterOption: CodedNamedItem, selectedValue: Double?, listener: FilterListener) {

        if (selectedValue != null) {
            bindSelectedValue(selectedValue, listener)
        } else {
            bindUnselectedValue(filterOption, listener)
        }

        // The icon reports filterOption through onDistanceChanged in either state.
        binding.iconView.setOnClickListener { onSelectClick(listener, filterOption, it) }

        binding.labelView.contentDescription = binding.root.context.getString(FilterStrings.filterDescription)
    }
}
