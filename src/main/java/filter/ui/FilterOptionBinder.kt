/*
 * Binds one row of an expandable filter list and picks the layout from the option's type. A row
 * for a multiple option shows how many of its children are selected, along with an expand chevron.
 * A row for a single option shows a checkbox, a remotely loaded icon and accessibility text that
 * depends on its checked state. The selected codes are only read to derive what is shown. Every
 * tap is forwarded to the listener with the checked state from before the tap.
 */
package filter.ui

import accessibility.addAccessibilityActionRes
import android.view.View
import android.widget.CheckBox
import androidx.core.view.isVisible
import app.context.FilterAdapter.FilterListener
import app.context.FilterAdapter.FilterSection
import app.filter.CodedNamedItem
import app.filter.MultipleFilterOption
import app.filter.SingleFilterOption
import app.payment2.ImageUrlType
import app.resources3.PairResourceIdsAlt
import app.resources3.StringResIds
import app.ui.binding9.ExpandableItemBinding
import imagecallback.ImageLoadCallback
import java.util.Locale
import ui.image.loader.loadUrlOfType

class FilterOptionBinder(val binding: ExpandableItemBinding) {

    fun bind(
        listener: FilterListener,
        section: FilterSection,
        filterOption: CodedNamedItem,
        listOfCodes: List<String>,
    ) {
        // A CodedNamedItem of any other subtype matches neither branch, so the row keeps whatever
        // it was last bound with.
        when (filterOption) {
            is SingleFilterOption -> bindSingleOption(listener, section, filterOption, listOfCodes)
            is MultipleFilterOption -> bindMultipleOption(listener, filterOption, listOfCodes)
        }
    }

    private fun bindMultipleOption(
        listener: FilterListener,
        filterOption: MultipleFilterOption,
        listOfCodes: List<String>,
    ) {
        binding.run {
            subtitleView.text = filterOption.name.lowercase(Locale.getDefault()).capitalize()
            checkBox.isVisible = false
            iconView.isVisible = false
            // For each selected code this counts the children carrying it. Codes ["a","x","a"]
            // against children a and b give 2, because a repeated code is counted each time it
            // appears.
            val counter = listOfCodes.sumOf { code ->
                filterOption.singleOptions.filter { code == it.code }.count()
            }

            when {
                counter < 1 -> {
                    titleView.isVisible = false
                }
                else -> {
                    titleView.text = counter.toString()
                    titleView.isVisible = true
                    // The count is passed twice: once to choose the plural form and once as the
                    // format argument.
                    titleView.contentDescription = binding.root.context.resources.getQuantityString(
                        PairResourceIdsAlt.firstId,
                        counter,
                        counter
                    )
                }
            }

            // The row only reports the tap; expanding or switching the section is left to the
            // listener.
            rootLayout.setOnClickListener { onMultipleOptionClick(listener, filterOption) }
            secondIconView.isVisible = true
            rootLayout.addAccessibilityActionRes(StringResIds.expandActionLabel)
        }
    }

    private fun bindSingleOption(
        listener: FilterListener,
        section: FilterSection,
        filterOption: SingleFilterOption,
        listOfCodes: List<String>
    ) {
        binding.subtitleView.text = filterOption.name
        binding.checkBox.isVisible = true
        binding.iconView.isVisible = true
        binding.secondIconView.isVisible = false
        binding.titleView.isVisible = false
        // The box is checked when the option's code appears anywhere among the selected codes.
        binding.checkBox.isChecked = listOfCodes.any { code -> code == filterOption.code }
        // If the icon fails to load, the icon view is hidden so the row has no empty image slot.
        binding.iconView.loadUrlOfType(ImageUrlType.FeatureIconUrl(filterOption.code)) {
            setSuccessListener(object : ImageLoadCallback {
                override fun onSuccess() = Unit

                override fun onError() {
                    binding.iconView.isVisible = false
                }
            })
        }
        binding.rootLayout.setOnClickListener {
            onSingleOptionClick(
                listener,
                section,
                filterOption,
                it
            )
        }
        binding.checkBox.setOnClickListener { onCheckBoxClick(listener, section, filterOption, it) }
        // The action label and the content description both follow the checked state set above. A
        // checked row is described through the checked template with its name, and an unchecked
        // row just by its name.
        if (binding.checkBox.isChecked) {
            binding.rootLayout.addAccessibilityActionRes(StringResIds.checkedActionLabel)
        } else {
            binding.rootLayout.addAccessibilityActionRes(StringResIds.uncheckedActionLabel)
        }
        binding.rootLayout.contentDescription = if (binding.checkBox.isChecked) {
            binding.root.context.getString(StringResIds.checkedContentDescription, binding.subtitleView.text)
        } else {
            binding.subtitleView.text
        }
    }

    private fun onMultipleOptionClick(
        listener: FilterListener,
        filterOption: MultipleFilterOption,
    ) = listener.onMerchantTypeChanged(filterOption)

    private fun onSingleOptionClick(
        listener: FilterListener,
        section: FilterSection,
        filterOption: SingleFilterOption,
        view: View,
    ) {
        // Tapping the row does not toggle the box, so this sends the state from before the tap.
        // The announcement reads the box as it is when this line runs.
        listener.onMerchantOptionChanged(section, filterOption, binding.checkBox.isChecked)
        if (binding.checkBox.isChecked) {
            binding.rootLayout.announceForAccessibility(binding.root.context.getString(StringResIds.checkedAnnouncement))
        } else {
            binding.rootLayout.announceForAccessibility(binding.root.context.getString(StringResIds.uncheckedAnnouncement))
        }
    }

    /**
     * A CheckBox has already toggled by the time its click listener runs, so negating it sends the
     * pre-click state, the same thing a row tap sends.
     */
    private fun onCheckBoxClick(
        listener: FilterListener,
        section: FilterSection,
        filterOption: SingleFilterOption,
        view: View,
    ) = listener.onMerchantOptionChanged(section, filterOption, !(view as CheckBox).isChecked)
}
