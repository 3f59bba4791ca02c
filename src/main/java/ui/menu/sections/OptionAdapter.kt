/*
 * Renders the options of one variant section as a list, showing each option either as an image or
 * as a text label, depending on the section's parsed display type. OptionAdapter creates one
 * OptionViewHolder per row and hands it the section and the selection callback. bind then picks
 * the image or label path and wires the click. Availability and selection arrive as nullable flags
 * and default to available and not selected. DiffUtil matches rows by id first and by full
 * equality second, so submitList only rebinds rows that changed.
 */
package ui.menu.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payment2.ImageUrlType
import app.ui.attrs.truncateText
import app.ui.binding12.ItemLayoutBinding
import app.variant.ui.VariantDisplayType
import app.variant.ui.VariantGridSectionItemUiModel
import app.variant.ui.VariantGridSectionUiModel
import ui.image.loader.loadUrlOfType
import variantgrid.R

/**
 * The callback receives the tapped option's id, or an empty string when that id is null. It is
 * never called for the option that is already selected.
 */
class OptionAdapter(
    private val section: VariantGridSectionUiModel,
    private val onOptionSelected: ((String?) -> Unit)?
) : ListAdapter<VariantGridSectionItemUiModel, OptionAdapter.OptionViewHolder>(OptionDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding, section, onOptionSelected)
    }

    /**
     * Binding reads only the item at this position; the section and callback come from the
     * holder's constructor.
     */
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class OptionViewHolder(
        private val binding: ItemLayoutBinding,
        private val section: VariantGridSectionUiModel,
        private val listener: ((String?) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured when the holder is created, before any grey is applied, so bindLabel can
         * restore the layout's own colours when a row is rebound as available.
         */
        private val defaultTextColors = binding.sectionOptionText.textColors

        fun bind(model: VariantGridSectionItemUiModel) {
            val type = VariantDisplayType.Parser.parse(section.type)
            val isImage = type == VariantDisplayType.IMAGE
            val enabled = model.isAvailable ?: true
            val selected = model.isSelected ?: false

            binding.sectionOptionImage.visibility = if (isImage) View.VISIBLE else View.GONE
            binding.sectionOptionText.visibility = if (isImage) View.GONE else View.VISIBLE
            when (type) {
                VariantDisplayType.IMAGE -> bindImage(model.image.orEmpty(), enabled, selected)
                VariantDisplayType.LABEL -> bindLabel(model.name.orEmpty(), enabled, selected)
                // NONE falls back to the label layout, so it shows the option name just as LABEL
                // does.
                VariantDisplayType.NONE -> bindLabel(model.name.orEmpty(), enabled, selected)
            }

            binding.root.setOnClickListener {
                // Tapping the current selection does nothing, so re-selecting an option never
                // sends a new selection request.
                if (selected) return@setOnClickListener
                listener?.invoke(model.id.orEmpty())
            }
        }

        private fun bindLabel(text: String, enabled: Boolean, selected: Boolean) {
            binding.sectionOptionText.text = text
            binding.sectionOptionText.isSelected = selected
            binding.sectionOptionText.isEnabled = enabled

            // The grey is set for unavailable options and the original colours restored otherwise.
            if (!enabled) {
                binding.sectionOptionText.setTextColor(ContextCompat.getColor(itemView.context, R.color.sharedGrey))
            } else {
                binding.sectionOptionText.setTextColor(defaultTextColors)
            }

            // The line limit is read from a resource on every bind, so it can differ per
            // configuration without code changes.
            val maxLines = itemView.context.resources.getInteger(R.integer.label_max_lines)
            binding.sectionOptionText.truncateText(maxLines)
        }

        private fun bindImage(url: String, enabled: Boolean, selected: Boolean) {
            binding.sectionOptionImage.loadUrlOfType(
                urlType = ImageUrlType.DishUrl(url),
                builder = {
                    setPlaceholderResId(R.drawable.image_placeholder)
                    setErrorResId(R.drawable.image_placeholder)
                }
            )

            with(binding.sectionOptionImage) {
                isSelected = selected
            }

            // The overlay is shown for unavailable options and hidden otherwise.
            if (!enabled) {
                binding.sectionOptionImageOverlay.visibility = View.VISIBLE
                binding.sectionOptionImageOverlay.isEnabled = false
            } else {
                binding.sectionOptionImageOverlay.visibility = View.GONE
                binding.sectionOptionImageOverlay.isEnabled = true
            }
        }
    }

    /**
     * Two rows with null ids count as the same item. A row is redrawn only when the model's equals
     * reports a difference.
     */
    private class OptionDiffCallback : DiffUtil.ItemCallback<VariantGridSectionItemUiModel>() {

        override fun areItemsTheSame(oldItem: VariantGridSectionItemUiModel, newItem: VariantGridSectionItemUiModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VariantGridSectionItemUiModel, newItem: VariantGridSectionItemUiModel): Boolean {
            return oldItem == newItem
        }
    }
}
