/*
 * Binds a distance filter chip in one of two states, chosen by whether a selected distance is
 * given. A selected distance gives an activated chip with a tinted icon whose click calls
 * onClearAll. No selected distance gives a plain chip whose click passes the filter option to
 * onDeliveryTimeChanged. Either path replaces the previous click listener, so a rebound view keeps
 * only one handler.
 */
package app.context

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import app.filter.CodedNamedItem
import app.filter3.FilterListener
import app.resources3.PairResourceIds
import app.resources3.StringIds
import app.ui.bindingRootContext
import app.ui.binding9.IconRowBinding

class DistanceFilterBinder(
    private val binding: IconRowBinding,
) {
    fun bind(filterOption: CodedNamedItem, selectedDistanceFilter: Double?, listener: FilterListener) {
        // A null distance falls through the elvis to the unselected state, and a non-null one runs
        // showSelectedDistance, which returns Unit, so the right side is skipped.
        selectedDistanceFilter?.let { distance ->
            showSelectedDistance(distance, listener)
        } ?: showUnselectedDistance(filterOption, listener)

        binding.labelView.contentDescription = binding.root.context.getString(StringIds.distanceFilterContentDescription)
    }

    private fun showSelectedDistance(distance: Double, listener: FilterListener) {
        // toInt truncates toward zero, so a distance of 2.9 is shown as 2.
        binding.labelView.text = binding.bindingRootContext().getString(StringIds.distanceFilterSelected, distance.toInt())
        binding.container.isActivated = true
        binding.iconView.setColorFilter(
            ContextCompat.getColor(binding.bindingRootContext(), PairResourceIds.firstId),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.container.setOnClickListener {
            listener.onClearAll()
        }
    }

    private fun showUnselectedDistance(filterOption: CodedNamedItem, listener: FilterListener) {
        binding.labelView.text = binding.bindingRootContext().getString(StringIds.distanceFilterDefault)
        binding.container.isActivated = false
        binding.iconView.clearColorFilter()
        binding.container.setOnClickListener {
            listener.onDeliveryTimeChanged(filterOption)
        }
    }
}
