/*
 * Shows filter options as a wrapping set of chips with a show-more toggle that clamps the chip
 * area to a fixed collapsed height. It keeps the last rendered options, the selected codes and a
 * chip for each code. A repeat call with an equal option list therefore only flips chip activation
 * instead of rebuilding the views. A multiple option is flattened into one chip per child. After
 * the user taps any chip, automatic expansion for selected items stops for the rest of this
 * binder's life.
 */
package filter.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.filter.CodedNamedItem
import app.filter.MultipleFilterOption
import app.filter.SingleFilterOption
import resources.DrawableResourceIds
import app.resources3.SingleResourceIds
import app.resources3.StringResIds
import app.ui.bindingRootContext
import app.ui.binding9.FlexTagsBaseBinding
import accessibility.addAccessibilityActionRes
import app.ui.attrs.measureHeightForWidth

class FilterTagsBinder(private val binding: FlexTagsBaseBinding) {

    private val renderedOptions = mutableListOf<CodedNamedItem>()
    private val selectedCodes = mutableListOf<String>()
    private val chipsByCode = mutableMapOf<String, ChipView>()

    private var shouldAutoExpand = true
    /**
     * Read lazily and only once. The float dimension is truncated to whole pixels so it can be
     * compared with the view's integer height.
     */
    private val collapsedHeight by lazy {
        binding.bindingRootContext().resources.getDimension(
            SingleResourceIds.firstId
        ).toInt()
    }

    fun setOptions(
        filterOptions: List<CodedNamedItem>,
        selectedOptionsCode: List<String>,
        forceHide: Boolean,
        showMoreEnabled: Boolean = true,
        callback: (CodedNamedItem, Boolean) -> Unit
    ) {
        // The lists are compared by element equality, not identity. On this path the old selection
        // is cleared first and the new one is then applied, so going from [a,b] to [b,c] leaves
        // only b and c activated.
        if (renderedOptions == filterOptions) {
            selectedCodes.forEach { code ->
                chipsByCode[code]?.isActivated = false
            }
            selectedOptionsCode.forEach { code ->
                chipsByCode[code]?.isActivated = true
            }
        } else {
            renderOptions(filterOptions, selectedOptionsCode, callback)
        }
        // Recorded after either path so that the next call knows which chips to deactivate.
        selectedCodes.clear()
        selectedCodes.addAll(selectedOptionsCode)
        updateShowMore(forceHide, selectedOptionsCode, showMoreEnabled)
    }

    private fun renderOptions(
        options: List<CodedNamedItem>,
        selected: List<String>,
        callback: (CodedNamedItem, Boolean) -> Unit
    ) {
        // The views, the map and the remembered list are reset together, so no chip from an
        // earlier render stays reachable.
        chipsByCode.clear()
        renderedOptions.clear()
        renderedOptions.addAll(options)
        binding.tagsLayout.removeAllViews()
        options.forEach { option ->
            when (option) {
                is SingleFilterOption -> addOptionChip(option, selected, callback)
                is MultipleFilterOption -> option.singleOptions.forEach { addOptionChip(it, selected, callback) }
            }
        }
    }

    private fun addOptionChip(
        option: SingleFilterOption,
        selectedCodes: List<String>,
        callback: (CodedNamedItem, Boolean) -> Unit
    ) {
        val chip = ChipView(binding.bindingRootContext())
        chip.setTitle(option.name)
        chip.setQuantity(option.quantity)
        // A null quantity keeps the chip enabled; only a quantity of zero or less disables it.
        chip.isEnabled = option.quantity?.let { it > 0 } ?: true
        chip.isActivated = selectedCodes.any { code -> code == option.code }
        chip.setOnClickListener { onChipClick(option, callback, chip) }
        updateChipAccessibility(chip, option)
        binding.tagsLayout.addView(chip)
        // If two options share a code, the later chip replaces the earlier one in the map, and
        // only the later chip follows selection changes on the fast path.
        chipsByCode[option.code] = chip
    }

    private fun onChipClick(
        option: SingleFilterOption,
        callback: (CodedNamedItem, Boolean) -> Unit,
        chip: ChipView
    ) {
        // The chip's activation is not toggled here. The callback gets the current state, and a
        // later setOptions call applies whatever follows from it.
        shouldAutoExpand = false
        callback(option, chip.isActivated)
        announceSelection(chip.isActivated)
    }

    private fun updateChipAccessibility(chip: ChipView, option: CodedNamedItem) {
        if (chip.isActivated) {
            chip.addAccessibilityActionRes(StringResIds.checkedActionLabel)
        } else {
            chip.addAccessibilityActionRes(StringResIds.uncheckedActionLabel)
        }
        chip.contentDescription = if (chip.isActivated) {
            binding.bindingRootContext().resources.getString(StringResIds.checkedContentDescription, option.name)
        } else {
            option.name
        }
    }

    /**
     * A layout with no flex lines yet counts as qualifying; otherwise more than three lines are
     * needed. Either way the measured height must still exceed collapsedHeight. Five lines that
     * are taller than the collapsed height show the toggle, while two lines never do.
     */
    private fun updateShowMore(forceHide: Boolean, selected: List<String>, showMoreEnabled: Boolean) {
        // The toggle is only offered when the chips overflow the collapsed height
        val shouldShow = (binding.tagsLayout.flexLines.size.let { it == 0 || it > 3 } &&
            binding.tagsLayout.measureHeightForWidth() > collapsedHeight)
        if (!forceHide && showMoreEnabled && shouldShow) {
            // Expands only when something is selected and no chip has been tapped yet.
            if (selected.isNotEmpty() && shouldAutoExpand) {
                expand()
            }
            binding.rootLayout.setOnClickListener {
                onShowMoreClick(it)
            }
        } else {
            // When the toggle is not offered, the chip area goes back to wrapping its content and
            // the toggle row is hidden.
            binding.tagsLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.rootLayout.isVisible = false
        }
    }

    private fun onShowMoreClick(view: View) {
        // Decides by the laid-out height: exactly collapsedHeight means collapsed, and any other
        // height is treated as expanded.
        if (binding.tagsLayout.height == collapsedHeight) {
            expand()
        } else {
            collapse()
        }
    }

    private fun collapse() {
        binding.tagsLayout.layoutParams.height = collapsedHeight
        binding.labelView.text = binding.bindingRootContext().getString(StringResIds.showMoreLabel)
        // create can return null, hence the safe call; passing null to setImageDrawable clears the
        // icon.
        AnimatedVectorDrawableCompat.create(
            binding.bindingRootContext(),
            DrawableResourceIds.showMoreIcon
        ).apply {
            this?.start()
            binding.iconView.setImageDrawable(this)
        }
    }

    private fun expand() {
        binding.tagsLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.labelView.text = binding.bindingRootContext().getString(StringResIds.showLessLabel)
        AnimatedVectorDrawableCompat.create(
            binding.bindingRootContext(),
            DrawableResourceIds.showLessIcon
        ).apply {
            this?.start()
            binding.iconView.setImageDrawable(this)
        }
    }

    private fun announceSelection(isSelected: Boolean) {
        if (isSelected) {
            binding.container.announceForAccessibility(
                binding.bindingRootContext().resources.getString(StringResIds.checkedAnnouncement)
            )
        } else {
            binding.container.announceForAccessibility(
                binding.bindingRootContext().resources.getString(StringResIds.uncheckedAnnouncement)
            )
        }
    }
}
