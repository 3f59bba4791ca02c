/*
 * Binds one filter option to a row with a radio button, setting its title, checked state, optional
 * category icon and accessibility text. bind sets the checked state before
 * updateContentDescription reads radioButton.isChecked, so the description matches the state
 * passed in. A click on the row or on the radio button hands the option to the caller's callback.
 * Only a row click also announces a state.
 */
package filter.ui

import android.view.View
import accessibility.addAccessibilityActionRes
import app.checkout.factories.MerchantCategory
import app.filter.SingleFilterOption
import app.resources3.R
import app.ui.binding9.RadioOptionBinding
import app.ui.bindingRootContext

class MultiSelectFilterViewHolder(private val binding: RadioOptionBinding) {
    /**
     * Returns a string resource that is shown as text in the font icon view. It matches the code
     * against MerchantCategory entry names, and any other code gives null.
     */
    private fun mapFilterIcon(filterOption: SingleFilterOption): Int? {
        val filterIcon = when (filterOption.code) {
            MerchantCategory.ALL.name -> R.string.categoryAll
            MerchantCategory.GROCERY.name -> R.string.categoryGrocery
            MerchantCategory.RESTAURANT.name -> R.string.categoryRestaurant
            MerchantCategory.PHARMACY.name -> R.string.categoryPharmacy
            MerchantCategory.PETSTORE.name -> R.string.categoryPetstore
            MerchantCategory.LIQUOR_STORE.name -> R.string.categoryLiquorStore
            else -> null
        }
        return filterIcon
    }

    fun bind(
        filterOption: SingleFilterOption,
        isSelected: Boolean,
        onClickCallback: (SingleFilterOption) -> Unit
    ) {
        binding.titleView.text = filterOption.name
        binding.radioButton.isChecked = isSelected
        // The announcement reads radioButton.isChecked after the callback returns, so it reports
        // whatever state the callback left on the button.
        binding.rootLayout.setOnClickListener {
            onClickCallback.invoke(filterOption)
            if (binding.radioButton.isChecked) {
                binding.rootLayout.announceForAccessibility(
                    binding.bindingRootContext.getString(R.string.selectedAnnouncement)
                )
            } else {
                binding.rootLayout.announceForAccessibility(
                    binding.bindingRootContext.getString(R.string.unselectedAnnouncement)
                )
            }
        }
        binding.radioButton.setOnClickListener {
            onClickCallback.invoke(filterOption)
        }
        updateFilterImage(filterOption)
        updateContentDescription()
    }

    private fun updateFilterImage(filterOption: SingleFilterOption) {
        val filterIcon = mapFilterIcon(filterOption)
        // The icon shows only when hasImage is true and the code maps to a resource. For example,
        // a GROCERY option with hasImage false is hidden.
        if (filterOption.hasImage && filterIcon != null) {
            binding.fontIcon.setText(filterIcon)
            binding.fontIcon.visibility = View.VISIBLE
        } else {
            binding.fontIcon.visibility = View.GONE
        }
    }

    /**
     * Builds the description from titleView.text, so it must run after bind sets the title. A
     * checked row wraps the formatted title in the checked format, while an unchecked row uses the
     * formatted title alone.
     */
    private fun updateContentDescription() {
        val titleFormat =
            binding.bindingRootContext.getString(R.string.filterTitleFormat, binding.titleView.text)
        if (binding.radioButton.isChecked) {
            binding.rootLayout.addAccessibilityActionRes(R.string.checkedAccessibilityAction)
            binding.rootLayout.contentDescription =
                binding.root.context.getString(R.string.checkedContentDescriptionFormat, titleFormat)
        } else {
            binding.rootLayout.addAccessibilityActionRes(R.string.uncheckedAccessibilityAction)
            binding.rootLayout.contentDescription = titleFormat
        }
    }
}
