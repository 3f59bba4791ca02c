/*
 * Shows one shopping list row: its description, a pluralized item count, and either a default view
 * group or an inline settings panel. bind fills the texts, resets the loading state and
 * re-attaches every click listener, each capturing the bound item. The settings panel forwards
 * delete and edit to callbacks. The apply button can show a progress view before calling
 * onItemClick, and that view stays until the next bind calls setLoading(false).
 */
package app.list

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import app.databinding9.LayoutShoppingSettingsBinding

import app.resources.ids9.R

import app.ui.viewext.setVisible

import alrenix.ShoppingListItem
import alrenix.ShoppingListUiModel

import catalog.carousel.ui.BindingViewHolder
import catalog.carousel.ui.BindingViewHolder.Companion.getInflater

/**
 * Shopping list row with an inline settings panel
 */
internal class ShoppingListViewHolder(
    parent: ViewGroup,
    private val resources: Resources,
    private val onItemClick: (ShoppingListUiModel) -> Unit,
    private val onDeleteClick: (ShoppingListUiModel) -> Unit,
    private val onEditClick: (ShoppingListUiModel) -> Unit,
) : BindingViewHolder<ShoppingListUiModel, LayoutShoppingSettingsBinding>(
    LayoutShoppingSettingsBinding.inflate(getInflater(parent), parent, false)
) {

    /**
     * items.size is passed twice: once to pick the quantity form and once as the format argument.
     * For example, 3 items selects the form for 3 and fills 3 into it.
     */
    private fun formatItemCount(items: List<ShoppingListItem>): String = resources.getQuantityString(
        R.plurals.appName,
        items.size,
        items.size,
    )

    override fun bind(item: ShoppingListUiModel) = with(binding) {
        actionText.text = item.description
        description.text = formatItemCount(item.items)
        // A false loading flag always takes the else branch, so a row bound to a new item shows
        // the apply button, not a leftover progress view.
        setLoading(false, binding, item)

        bindClickListeners(item, binding)
    }

    /**
     * The View argument each handler receives is ignored. Only the captured item and binding
     * matter.
     */
    private fun bindClickListeners(item: ShoppingListUiModel, binding: LayoutShoppingSettingsBinding) {
        with(binding) {
            icon.setOnClickListener { showSettings(binding, it) }
            includeSettings.closeButton.setOnClickListener { hideSettings(binding, it) }
            includeSettings.deleteButton.setOnClickListener { notifyDelete(item, it) }
            includeSettings.editButton.setOnClickListener { notifyEdit(item, it) }
            applyList.setOnClickListener { onApplyClick(binding, item, it) }
        }
    }

    /**
     * The default group and the settings container are kept mutually exclusive, and hideSettings
     * reverses both steps.
     */
    private fun showSettings(binding: LayoutShoppingSettingsBinding, view: View) = with(binding) {
        groupDefault.isVisible = false
        includeSettings.clSettingsContainer.setVisible(true)
    }

    private fun hideSettings(binding: LayoutShoppingSettingsBinding, view: View) = with(binding) {
        includeSettings.clSettingsContainer.isVisible = false
        groupDefault.setVisible(true)
    }

    private fun onApplyClick(
        binding: LayoutShoppingSettingsBinding,
        item: ShoppingListUiModel,
        view: View
    ) {
        // Progress is shown before the callback runs, so an unapplied list shows the loading view
        // while onItemClick handles it.
        setLoading(true, binding, item)
        onItemClick(item)
    }

    private fun setLoading(loading: Boolean, binding: LayoutShoppingSettingsBinding, item: ShoppingListUiModel) = with(binding) {
        // The progress view appears only when loading is requested and the item is not yet
        // applied. With loading=true and isApplied=true, applyList stays visible.
        if (!item.isApplied && loading) {
            itemLoading.isVisible = true
            applyList.isVisible = false
        } else {
            itemLoading.isVisible = false
            applyList.isVisible = true
        }
    }

    private fun notifyDelete(item: ShoppingListUiModel, view: View) {
        onDeleteClick(item)
    }

    private fun notifyEdit(item: ShoppingListUiModel, view: View) {
        onEditClick(item)
    }
}
