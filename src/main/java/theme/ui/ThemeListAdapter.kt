/*
 * Plain RecyclerView adapter over a themes list that bind replaces as a whole. Each holder loads
 * the theme's image with imageFallback as placeholder and error image, sets the accessibility
 * text, and forwards clicks to onThemeSelected.
 */
package theme.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding6.BindableAdapter
import ifood.card.ui.CardThemeItemModel
import app.databinding7.ImageBinding
import ui.image.loader.loadUrlOfType
import app.payment2.ImageUrlType

class ThemeListAdapter(
    private val onThemeSelected: (CardThemeItemModel) -> Unit
) : RecyclerView.Adapter<ThemeListAdapter.ThemeViewHolder>(), BindableAdapter<List<CardThemeItemModel>?> {

    /**
     * Starts empty, so getItemCount returns 0 until the first non-null bind.
     */
    private var themes: List<CardThemeItemModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding = ImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThemeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        // The position indexes themes directly, so it must stay below getItemCount.
        holder.bind(themes[position])
    }

    // A null list keeps the current themes.
    override fun bind(data: List<CardThemeItemModel>?) {
        data?.let { themes = data }
    }

    inner class ThemeViewHolder(
        private val binding: ImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(currentTheme: CardThemeItemModel) {
            binding.image.loadUrlOfType(ImageUrlType.DiscoveryUrl(currentTheme.image)) {
                setPlaceholderResId(currentTheme.imageFallback)
                setErrorResId(currentTheme.imageFallback)
            }
            binding.image.contentDescription = currentTheme.accessibilityText
            // The listener is set again on every bind so that a recycled holder reports the theme
            // it now shows.
            binding.root.setOnClickListener { onThemeSelected(currentTheme) }
        }
    }
}
