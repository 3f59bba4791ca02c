/*
 * Binds the sort chip to the current sort option. Each of five concrete options shows its own
 * label, marks the root activated and tints the image with the selected color. Any other option
 * shows a default label, clears the activated state and uses the second tint. The click always
 * calls onSortClicked, whatever the option.
 */
package app.context

import androidx.core.content.ContextCompat
import app.filter.SortOption
import app.filter3.FilterListener
import app.resources3.PairResourceIds
import app.resources3.StringIds
import app.ui.bindingRootContext
import app.ui.binding9.ImageLabelBaseBinding

class SortFilterBinder(
    private val binding: ImageLabelBaseBinding,
) {

    fun bind(
        selectedSortFilter: SortOption,
        listener: FilterListener,
    ) {
        // Resolved once and shared by the five selected branches, while the else branch looks up
        // its own color.
        val selectedColor = ContextCompat.getColor(binding.root.context, PairResourceIds.firstId)
        // NONE reaches the else branch here, as would any option added to the enum without its own
        // branch.
        when (selectedSortFilter) {
            SortOption.DELIVERY_TIME -> {
                binding.labelView.text = binding.root.context.getString(StringIds.sortDeliveryTimeSelected)
                binding.root.isActivated = true
                binding.imageView.setColorFilter(selectedColor)
            }

            SortOption.DELIVERY_FEE -> {
                binding.labelView.text = binding.root.context.getString(StringIds.sortDeliveryFeeSelected)
                binding.root.isActivated = true
                binding.imageView.setColorFilter(selectedColor)
            }

            SortOption.PRICE -> {
                binding.labelView.text = binding.root.context.getString(StringIds.sortPriceSelected)
                binding.root.isActivated = true
                binding.imageView.setColorFilter(selectedColor)
            }

            SortOption.RATING -> {
                binding.labelView.text = binding.root.context.getString(StringIds.sortRatingSelected)
                binding.root.isActivated = true
                binding.imageView.setColorFilter(selectedColor)
            }

            SortOption.DISTANCE -> {
                binding.labelView.text = binding.root.context.getString(StringIds.sortDistanceSelected)
                binding.root.isActivated = true
                binding.imageView.setColorFilter(selectedColor)
            }

            else -> {
                binding.labelView.text = binding.root.context.getString(StringIds.sortDefaultLabel)
                binding.root.isActivated = false
                binding.imageView.setColorFilter(
                    ContextCompat.getColor(
                        binding.bindingRootContext(),
                        PairResourceIds.secondId
                    )
                )
            }
        }

        // Set on every bind, replacing any earlier listener on a reused view.
        binding.container.setOnClickListener {
            listener.onSortClicked()
        }
        binding.labelView.contentDescription = binding.root.context.getString(StringIds.sortContentDescription)
    }
}
