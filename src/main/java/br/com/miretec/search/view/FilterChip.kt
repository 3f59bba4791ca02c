/*
 * Renders one toggleable chip per single option nested in each MultipleFilterOption and keeps the
 * chips in sync with the selected codes. bind rebuilds every chip only when the incoming option
 * list differs from the stored one; otherwise it only flips activation through the code-to-chip
 * map. It also drives the show-more toggle, which switches the items container between a fixed
 * three-line height and wrap content. When accessibility is enabled, the container is always fully
 * expanded and the toggle hidden. shouldOpen is shared with the chip click listeners: once any
 * chip is clicked, later binds no longer auto-expand.
 */
package br.com.miretec.search.view

import android.support.graphics.drawable.AnimatedVectorDrawableCompat
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import br.com.miretec.R
import br.com.miretec.core.model.FilterOption
import br.com.miretec.core.model.MultipleFilterOption
import br.com.miretec.databinding.FilterCuisineBinding
import br.com.miretec.search.adapter.FilterAdapter
import br.com.miretec.toolkit.addActionClickAccessibilityDelegate
import br.com.miretec.toolkit.getContext
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.view.Chip

class FilterChip(private val binding: FilterCuisineBinding) {

    /**
     * Compared by list equality against each new option list to choose between a full rebuild and
     * an activation-only refresh.
     */
    private val currentFilterOptions = mutableListOf<FilterOption>()

    /**
     * Codes that were activated on the previous bind; the refresh branch deactivates exactly these
     * before applying the new selection.
     */
    private val currentSelectedCodes = mutableListOf<String>()

    /**
     * Maps an option code to its chip; only single options of MultipleFilterOption entries get
     * one, and a duplicate code keeps the last chip added.
     */
    private val currentViews = mutableMapOf<String, Chip>()

    /**
     * Starts true so a first bind with selections expands the list; chip clicks set it false and
     * nothing shown sets it back.
     */
    private var shouldOpen = true

    fun bind(
        listener: FilterAdapter.Listener,
        filterOptions: List<FilterOption>,
        selectedCuisinesCode: List<String>,
        isAccessibilityEnabled: Boolean
    ) {
        if (currentFilterOptions != filterOptions) {
            currentViews.clear()
            currentFilterOptions.clear()
            currentFilterOptions.addAll(filterOptions)
            currentSelectedCodes.clear()
            currentSelectedCodes.addAll(selectedCuisinesCode)
            binding.itemsContainer.removeAllViews()
            filterOptions.forEach { filterOption ->
                if (filterOption is MultipleFilterOption) {
                    filterOption.singleOptions.forEach { option ->
                        val chip = Chip(binding.getContext()).apply {
                            title = option.name
                            quantity = option.quantity
                            // A null quantity means unknown and stays enabled; for example,
                            // quantity 0 disables the chip and quantity 3 enables it.
                            isEnabled = option.quantity == null || (option.quantity ?: 0) > 0
                            isActivated = option.code in selectedCuisinesCode
                            setOnClickListener { view ->
                                shouldOpen = false
                                // The listener gets the state before the toggle, so an activated
                                // chip announces "unselected", describing the state the click
                                // leads to.
                                listener.onCuisineClick(option, view.isActivated)
                                if (view.isActivated) {
                                    binding.container.announceForAccessibility(binding.getContext().resources.getString(R.string.content_description_item_unselected))
                                } else {
                                    binding.container.announceForAccessibility(binding.getContext().resources.getString(R.string.content_description_item_selected))
                                }
                            }

                            // The action label and the content description below are set only when
                            // chips are built; the refresh branch changes isActivated alone.
                            if (isActivated) {
                                addActionClickAccessibilityDelegate(R.string.content_description_delegate_action_toggle_off)
                            } else {
                                addActionClickAccessibilityDelegate(R.string.content_description_delegate_action_toggle_on)
                            }

                            contentDescription =
                                if (isActivated) binding.getContext().resources.getString(
                                    R.string.content_description_item_already_selected,
                                    option.name
                                )
                                else {
                                    option.name
                                }
                        }

                        binding.itemsContainer.addView(chip)
                        currentViews[option.code] = chip
                    }
                }
            }
        } else {
            // Same options as before: only refresh which chips are activated
            currentSelectedCodes.forEach { code -> currentViews[code]?.isActivated = false }
            selectedCuisinesCode.forEach { code -> currentViews[code]?.isActivated = true }
            currentSelectedCodes.clear()
            currentSelectedCodes.addAll(selectedCuisinesCode)
        }

        if (isAccessibilityEnabled) {
            binding.itemsContainer.layoutParams.height = WRAP_CONTENT
            binding.showMoreContainer.hide()
        } else {

            // Auto-expands only when something is selected and no chip has been clicked since this
            // object was created.
            if (selectedCuisinesCode.isNotEmpty() && shouldOpen) {
                expandCuisines()
            }

            // Re-set on every bind, replacing the previous listener.
            binding.showMoreContainer.setOnClickListener {
                // A measured height equal to the three-line dimension means collapsed, so expand;
                // any other height collapses.
                if (binding.itemsContainer.height == binding.getContext().resources.getDimension(
                        R.dimen.flexbox_chip_3_lines_height
                    ).toInt()
                ) {
                    expandCuisines()
                } else {
                    collapseCuisines()
                }
            }
        }
    }

    private fun collapseCuisines() {
        // Uses the same toInt truncation as the comparison in the show-more listener, so a
        // collapsed container matches it exactly.
        binding.itemsContainer.layoutParams.height = binding.getContext().resources.getDimension(
            R.dimen.flexbox_chip_3_lines_height
        ).toInt()
        binding.showMoreLabel.text =
            binding.root.context.getString(R.string.filter_show_more)
        // If the animated drawable cannot be created, the arrow image is cleared.
        binding.showMoreArrow.setImageDrawable(
            AnimatedVectorDrawableCompat.create(
                binding.root.context,
                R.drawable.ic_arrow_down_small_animated
            )?.apply { start() })
    }

    private fun expandCuisines() {
        binding.itemsContainer.layoutParams.height = WRAP_CONTENT
        binding.showMoreLabel.text =
            binding.root.context.getString(R.string.filter_show_less)
        binding.showMoreArrow.setImageDrawable(
            AnimatedVectorDrawableCompat.create(
                binding.root.context,
                R.drawable.ic_arrow_up_small
            )?.apply { start() })
    }
}
