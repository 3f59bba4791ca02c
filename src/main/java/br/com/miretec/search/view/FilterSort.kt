/*
 * Binds one sort option row by choosing the title and icon for the given SortFilter and checking
 * its radio when that filter is the current selection. Both the row container and the radio report
 * clicks through FilterAdapter.Listener.onSortClick. The same call derives the spoken
 * announcement, the click action label and the content description from the checked state, so each
 * rebind recomputes all of them.
 */
package br.com.miretec.search.view

import br.com.miretec.R
import br.com.miretec.core.model.SortFilter
import br.com.miretec.databinding.FilterSortOptionsBinding
import br.com.miretec.search.adapter.FilterAdapter
import br.com.miretec.toolkit.addActionClickAccessibilityDelegate
import br.com.miretec.toolkit.context

class FilterSort(private val binding: FilterSortOptionsBinding) {
    fun bind(sortFilter: SortFilter, selectedSortFilter: SortFilter, listener: FilterAdapter.Listener) {
        when (sortFilter) {
            SortFilter.DISTANCE -> {
                binding.title.text = binding.root.context.getString(R.string.filter_sort_distance)
                binding.icon.setImageResource(R.drawable.ic_pin)
            }
            SortFilter.RATING -> {
                binding.title.text = binding.root.context.getString(R.string.filter_sort_rating)
                binding.icon.setImageResource(R.drawable.ic_sort_star)
            }
            SortFilter.PRICE -> {
                binding.title.text = binding.root.context.getString(R.string.filter_sort_price)
                binding.icon.setImageResource(R.drawable.ic_sort_price)
            }
            SortFilter.DELIVERY_TIME -> {
                binding.title.text = binding.root.context.getString(R.string.filter_sort_delivery_time)
                binding.icon.setImageResource(R.drawable.ic_sort_time)
            }
            SortFilter.DELIVERY_FEE -> {
                binding.title.text = binding.root.context.getString(R.string.filter_sort_delivery_fee)
                binding.icon.setImageResource(R.drawable.ic_sort_delivery_fee)
            }
        }
        // Only the row whose filter equals the selection is checked. With selection PRICE, the
        // PRICE row is checked and the DISTANCE row is not.
        binding.radio.isChecked = selectedSortFilter == sortFilter
        binding.container.setOnClickListener {
            listener.onSortClick(sortFilter)
            // Reads the radio's checked state at click time. A checked row announces the
            // unselected string and an unchecked row announces the selected string, so each
            // describes the state after the click.
            if (binding.radio.isChecked) {
                binding.radio.announceForAccessibility(binding.context.resources.getString(R.string.content_description_item_unselected))
            } else {
                binding.radio.announceForAccessibility(binding.context.resources.getString(R.string.content_description_item_selected))
            }
        }
        binding.radio.setOnClickListener {
            listener.onSortClick(sortFilter)
            // Unlike the container listener, this compares against the selection captured when
            // bind ran, not the radio's live isChecked value.
            if (selectedSortFilter == sortFilter) {
                binding.radio.announceForAccessibility(binding.context.resources.getString(R.string.content_description_item_unselected))
            } else {
                binding.radio.announceForAccessibility(binding.context.resources.getString(R.string.content_description_item_selected))
            }
        }
        // The click action label names what a click will do: toggle off for the checked row,
        // toggle on for any other row.
        if (binding.radio.isChecked) {
            binding.container.addActionClickAccessibilityDelegate(R.string.content_description_delegate_action_toggle_off)
        } else {
            binding.container.addActionClickAccessibilityDelegate(R.string.content_description_delegate_action_toggle_on)
        }

        // A checked row wraps its title in the already-selected string; an unchecked row reads
        // just its title.
        binding.container.contentDescription = if (binding.radio.isChecked) {
            binding.context.resources.getString(
                R.string.content_description_item_already_selected,
                binding.title.text
            )
        } else {
            binding.title.text
        }
    }
}
