/*
 * Binds a value filter chip in a selected or unselected state and splits clicks between two views.
 * The label's action depends on the state, calling onApplyClicked when a value is selected and
 * onTotalPriceChanged otherwise. The icon always calls onTotalPriceChanged with the filter option.
 */
package app.context

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import app.filter.CodedNamedItem
import app.filter3.FilterListener
import app.resources3.PairResourceIds
import app.resources3.StringIds
import app.ui.bindingRootContext
import app.ui.binding9.CompactRowBinding

class ValueFilterBinder(
    private val binding: CompactRowBinding,
) {
    fun bind(filterOption: CodedNamedItem, selectedValueFilter: Double?, listener: FilterListener) {
        // A null value falls through the elvis to the unselected state.
        selectedValueFilter?.let { value ->
            showSelectedValue(value, listener)
        } ?: showUnselectedValue(filterOption, listener)

        // Set after either branch runs, so the icon's handler is the same in both states.
        binding.iconView.setOnClickListener {
            listener.onTotalPriceChanged(filterOption)
        }

        binding.labelView.contentDescription = binding.root.context.getString(StringIds.valueFilterContentDescription)
    }

    private fun showSelectedValue(value: Double, listener: FilterListener) {
        // The Double is passed to the format string unconverted, unlike the distance chip, which
        // truncates it to an Int.
        binding.labelView.text = binding.bindingRootContext().getString(StringIds.valueFilterSelected, value)
        binding.container.isActivated = true

        binding.iconView.setColorFilter(
            ContextCompat.getColor(binding.bindingRootContext(), PairResourceIds.firstId),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.labelView.setOnClickListener {
            listener.onApplyClicked()
        }
    }

    private fun showUnselectedValue(filterOption: CodedNamedItem, listener: FilterListener) {
        binding.labelView.text = binding.bindingRootContext().getString(StringIds.valueFilterDefault)
        binding.container.isActivated = false
        binding.iconView.clearColorFilter()
        binding.labelView.setOnClickListener {
            listener.onTotalPriceChanged(filterOption)
        }
    }
}
