/*
 * Binds a quick filter badge from a FilterSelection. showText picks the label and its description,
 * showIcon picks a bundled drawable, a remote image or no icon, and bind sets the activated state
 * and icon tint from the selected flag. A click forwards the selection to the listener and then
 * announces a selected or deselected message for accessibility.
 */
package app.context

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.filter.FilterSelection
import app.filter3.FilterListener
import app.payment2.ImageUrlType
import app.resources3.DrawableIds
import app.resources3.PairResourceIds
import app.resources3.StringIds
import app.ui.bindingRootContext
import app.ui.binding9.BadgeRowBinding
import ui.image.loader.loadUrlOfType

class QuickFilterBinder(
    private val binding: BadgeRowBinding,
) {

    fun bind(quickFilter: FilterSelection, selected: Boolean, listener: FilterListener) {
        val container = binding.container
        showText(quickFilter)
        showIcon(quickFilter)
        container.setActivated(selected)
        val color = if (selected) PairResourceIds.firstId else PairResourceIds.secondId
        binding.iconView.setColorFilter(ContextCompat.getColor(container.context, color))

        container.setOnClickListener {
            listener.onQuickFilterClicked(quickFilter)
            // This is checked after onQuickFilterClicked returns, so the announcement follows the
            // container's activated state at that moment, not the selected argument captured at
            // bind time.
            if (container.isActivated) {
                container.announceForAccessibility(container.context.getString(StringIds.quickFilterSelectedAnnouncement))
            } else {
                container.announceForAccessibility(container.context.getString(StringIds.quickFilterDeselectedAnnouncement))
            }
        }
    }

    private fun showIcon(quickFilter: FilterSelection) {
        // Dismissed is tested first and returns early, so it always uses the bundled drawable.
        if (quickFilter == FilterSelection.Dismissed) {
            binding.iconView.setImageResource(DrawableIds.dismissedFilterIcon)
            binding.iconView.isVisible = true
            return
        }
        // Only keyword toggles with a non-null image URL load a remote image. Every other case,
        // including a keyword toggle without a URL, hides the icon.
        if (quickFilter is FilterSelection.KeywordToggle && quickFilter.imageUrl != null) {
            binding.iconView.loadUrlOfType(ImageUrlType.DefaultUrl(quickFilter.imageUrl), provider = "backend")
            binding.iconView.isVisible = true
            return
        }
        binding.iconView.isVisible = false
    }

    private fun showText(quickFilter: FilterSelection) {
        // The when has no else branch, so it must cover every FilterSelection case, and a new case
        // needs a branch here before this compiles.
        val text = when (quickFilter) {
            is FilterSelection.KeywordToggle -> quickFilter.text
            FilterSelection.Cleared -> {
                bindingRootContext(binding).getString(StringIds.quickFilterClearedLabel)
            }

            FilterSelection.Unspecified -> {
                bindingRootContext(binding).getString(StringIds.quickFilterUnspecifiedLabel)
            }

            FilterSelection.Reset -> {
                bindingRootContext(binding).getString(StringIds.quickFilterResetLabel)
            }

            FilterSelection.Dismissed -> {
                bindingRootContext(binding).getString(StringIds.quickFilterDismissedLabel)
            }
        }
        binding.labelView.text = text
        binding.labelView.contentDescription = bindingRootContext(binding).getString(StringIds.quickFilterContentDescription, text)
    }
}
