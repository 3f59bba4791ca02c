/*
 * Shows a filter chip that displays a count in place of its icon when the count is positive, and
 * always wires a click that calls the listener's onClose.
 */
package app.context

import androidx.core.view.isVisible
import app.filter3.FilterListener
import app.resources3.StringIds
import app.ui.bindingRootContext
import app.ui.binding9.TitledRowBinding

class CounterFilterBinder(
    private val binding: TitledRowBinding,
) {
    fun bind(count: Int, listener: FilterListener) {
        // Only a positive count shows the label: a count of 3 shows "3" and activates the chip,
        // while 0 or a negative count brings the icon back and hides the label without clearing
        // its old text.
        if (count > 0) {
            binding.iconView.isVisible = false
            binding.leadingLabel.isVisible = true
            binding.leadingLabel.text = count.toString()
            binding.container.isActivated = true
        } else {
            binding.iconView.isVisible = true
            binding.leadingLabel.isVisible = false
            binding.container.isActivated = false
        }
        binding.container.contentDescription = binding.bindingRootContext().getString(StringIds.filterCountContentDescription, count)
        binding.container.setOnClickListener {
            listener.onClose()
        }
    }
}
