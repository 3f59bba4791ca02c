/*
 * Shows card themes in a RecyclerView through ListAdapter, which diffs each list submitted via
 * bind against the previous one using ThemeDiffCallback. Each holder loads the theme thumbnail
 * with thumbFallback as placeholder and error image, sets the accessibility text, forwards clicks
 * to onThemeSelected, and outlines the card while isSelected is true. Selection is read from the
 * item itself, so the outline changes only when a list with updated isSelected values is
 * submitted.
 */
package theme.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.binding6.BindableAdapter
import ifood.card.ui.CardThemeItemModel
import app.databinding7.CardImageBinding
import chips.ChipType
import ui.image.loader.loadUrlOfType
import app.payment2.ImageUrlType

class ThemeAdapter(
    private val onThemeSelected: (CardThemeItemModel) -> Unit
) : ListAdapter<CardThemeItemModel, ThemeAdapter.ThemeViewHolder>(ThemeDiffCallback()),
    BindableAdapter<List<CardThemeItemModel>> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding = CardImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThemeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun bind(data: List<CardThemeItemModel>) {
        submitList(data)
    }

    inner class ThemeViewHolder(
        private val binding: CardImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Outlines the card only while its theme is selected.
        private fun applyStrokeState(binding: CardImageBinding, enable: Boolean) {
            val cardView = binding.card
            if (enable) {
                cardView.setStrokeColor(
                    ContextCompat.getColor(binding.root.context, ChipType.selectedStrokeColor)
                )
                cardView.setStrokeWidth(6)
            } else {
                // Clearing both colour and width matters because holders are recycled, and a
                // stroke set for a selected theme would otherwise stay on a holder reused for an
                // unselected one.
                cardView.setStrokeColor(0)
                cardView.setStrokeWidth(0)
            }
        }

        fun bind(currentTheme: CardThemeItemModel) {
            binding.image.loadUrlOfType(ImageUrlType.DiscoveryUrl(currentTheme.thumb)) {
                setPlaceholderResId(currentTheme.thumbFallback)
                setErrorResId(currentTheme.thumbFallback)
            }
            binding.image.contentDescription = currentTheme.accessibilityText
            // The listener is set again on every bind so that a recycled holder reports the theme
            // it currently shows.
            binding.root.setOnClickListener { onThemeSelected(currentTheme) }
            applyStrokeState(binding, currentTheme.isSelected)
        }
    }
}
