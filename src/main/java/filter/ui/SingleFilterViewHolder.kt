/*
 * Binds a filter option to a row with a checkbox and an icon loaded by loadUrlOfType for the given
 * image URL type. The checked state is set first, then the content description is built from the
 * title and that state. A row click calls the callback and then announces the checkbox state. A
 * checkbox click only calls the callback.
 */
package filter.ui

import accessibility.addAccessibilityActionRes
import app.filter.SingleFilterOption
import app.payment2.ImageUrlType
import app.resources3.R
import app.ui.binding9.SelectableItemBinding
import app.ui.bindingRootContext
import ui.image.loader.loadUrlOfType

class SingleFilterViewHolder(private val binding: SelectableItemBinding) {

    fun bind(
        filterOption: SingleFilterOption,
        isSelected: Boolean,
        imageUrlType: ImageUrlType,
        onClickCallback: ((SingleFilterOption) -> Unit)
    ) {
        binding.titleView.text = filterOption.name
        binding.checkBox.isChecked = isSelected
        binding.iconView.loadUrlOfType(imageUrlType)

        binding.rootLayout.setOnClickListener {
            onClickCallback.invoke(filterOption)
            // The check happens after the callback returns, so the announcement reports the state
            // the callback left on the checkbox.
            if (binding.checkBox.isChecked) {
                binding.rootLayout.announceForAccessibility(
                    binding.bindingRootContext.getString(R.string.selectedAnnouncement)
                )
            } else {
                binding.rootLayout.announceForAccessibility(
                    binding.bindingRootContext.getString(R.string.unselectedAnnouncement)
                )
            }
        }
        binding.checkBox.setOnClickListener {
            onClickCallback.invoke(filterOption)
        }
        updateContentDescription()
    }


    /**
     * Depends on bind having set the title and checkbox first. A checked row gets the checked
     * action label and the checked format around the formatted title, and an unchecked row gets
     * the unchecked action and the formatted title alone.
     */
    private fun updateContentDescription() {
        val titleFormat =
            binding.bindingRootContext.getString(R.string.filterTitleFormat, binding.titleView.text)
        if (binding.checkBox.isChecked) {
            binding.rootLayout.addAccessibilityActionRes(R.string.checkedAccessibilityAction)
            binding.rootLayout.contentDescription =
                binding.root.context.getString(R.string.checkedContentDescriptionFormat, titleFormat)
        } else {
            binding.rootLayout.addAccessibilityActionRes(R.string.uncheckedAccessibilityAction)
            binding.rootLayout.contentDescription = titleFormat
        }
    }
}
