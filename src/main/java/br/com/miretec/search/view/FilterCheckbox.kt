/*
 * Fills one filter row from an option and the selected codes. A single option gets a checkbox
 * whose toggles go to the listener; a grouped option gets a selector, a count of its selected
 * sub-options, and a click that asks the listener to open it. Accessibility actions and
 * descriptions follow the shown state.
 */
package br.com.miretec.search.view

import android.widget.CheckBox
import br.com.miretec.R
import br.com.miretec.core.model.FilterOption
import br.com.miretec.core.model.MultipleFilterOption
import br.com.miretec.core.model.SingleFilterOption
import br.com.miretec.databinding.FilterRowBinding
import br.com.miretec.search.adapter.FilterAdapter
import br.com.miretec.toolkit.addActionClickAccessibilityDelegate
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class FilterCheckbox(val binding: FilterRowBinding) {

    fun bind(listener: FilterAdapter.Listener, section: FilterAdapter.Section, filterOption: FilterOption, listOfCodes: List<String>) {
        if (filterOption is SingleFilterOption) {
            // Lowercases then capitalizes the first letter, so "PIZZA" shows as "Pizza".
            binding.title.text = filterOption.name.toLowerCase().capitalize()


            binding.check.show()
            binding.select.hide()
            binding.quantity.hide()

            // Checked when the option's code appears among the selected codes.
            binding.check.isChecked = listOfCodes.any { it == filterOption.code }

            // Tapping the row doesn't toggle the checkbox itself, so the requested state is the
            // inverse of the current one.
            binding.container.setOnClickListener {
                listener.onSingleOptionClick(section, filterOption, !binding.check.isChecked)
                // The checkbox still holds the state from before the click
                if (binding.check.isChecked) {
                    binding.container.announceForAccessibility(binding.root.context.getString(R.string.content_description_item_unselected))
                } else {
                    binding.container.announceForAccessibility(binding.root.context.getString(R.string.content_description_item_selected))
                }
            }
            // A direct tap has already toggled the checkbox, so its current state is the requested
            // one.
            binding.check.setOnClickListener { listener.onSingleOptionClick(section, filterOption, (it as CheckBox).isChecked) }

            // The action label names what a click will do: toggle off when checked, on when not.
            if (binding.check.isChecked) {
                binding.container.addActionClickAccessibilityDelegate(R.string.content_description_delegate_action_toggle_off)
            } else {
                binding.container.addActionClickAccessibilityDelegate(R.string.content_description_delegate_action_toggle_on)
            }

            binding.container.contentDescription = if (binding.check.isChecked) {
                binding.root.context.getString(R.string.content_description_item_already_selected, binding.title.text)
            } else {
                binding.title.text
            }
        } else if (filterOption is MultipleFilterOption) {
            binding.title.text = filterOption.name.toLowerCase().capitalize()

            binding.check.hide()

            // Counts selected codes that match a sub-option; with selected [a, b, x] and
            // sub-options a, b, c, total is 2. A code repeated in the selection is counted each
            // time.
            val total = listOfCodes.sumBy { selectedCode -> filterOption.singleOptions.filter { it.code == selectedCode }.size }

            if (total < 1) {
                binding.quantity.hide()
            } else {
                binding.quantity.text = total.toString()
                binding.quantity.show()
                binding.quantity.contentDescription =
                    binding.root.context.resources.getQuantityString(R.plurals.content_description_selected_count, total, total)
            }

            binding.container.setOnClickListener { listener.onMultiOptionClick(filterOption) }
            binding.select.show()

            binding.container.addActionClickAccessibilityDelegate(R.string.content_description_delegate_action_choose)
        }
    }
}
