/*
 * Shows card brand icons in a RecyclerView. bind hands the list to ListAdapter, which diffs it
 * with CardBrandDiffCallback. Each row then gets an image binding, an accessibility description
 * and a brand icon URL built from its brand id.
 */
package cardbrand.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payment2.ImageUrlType
import app.ui.bindingRootContext
import ui.binding6.BindableAdapter
import app.ui.binding5.ImageBinding
import cardbrandresources.StringIds

class CardBrandListAdapter : ListAdapter<CardBrandListUiModel, CardBrandListAdapter.CardBrandViewHolder>(CardBrandDiffCallback()), BindableAdapter<List<CardBrandListUiModel>> {

    override fun onBindViewHolder(holder: CardBrandViewHolder, position: Int) {
        val item = getItem(position)
        // Only the first row's description goes in as the argument of the
        // firstCardBrandDescription string resource; every other row uses the model's description
        // unchanged.
        holder.binding.image.contentDescription = when (position) {
            0 -> {
                holder.binding.bindingRootContext().getString(StringIds.firstCardBrandDescription, item.contentDescription)
            }
            else -> {
                item.contentDescription
            }
        }
        holder.binding.setViewModel(ImageUrlType.BrandIconUrl(item.brandId))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardBrandViewHolder {
        val binding = ImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardBrandViewHolder(binding)
    }

    /**
     * submitList makes ListAdapter diff the new list against the current one and dispatch only the
     * changes.
     */
    override fun bind(data: List<CardBrandListUiModel>) = submitList(data)

    class CardBrandViewHolder(val binding: ImageBinding) : RecyclerView.ViewHolder(binding.root)
}
