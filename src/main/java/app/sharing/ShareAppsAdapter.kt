/*
 * Shows a list of share targets in a RecyclerView, one row per model, each with a title and an
 * action view styled by whether the item is selected. Tapping a row redraws the whole list, then
 * passes the item's action to the listener given to the adapter. The adapter holds no selection
 * state of its own, so what is redrawn depends on the models' isSelected values.
 */
package app.sharing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.merchant.dialog.MerchantDialogAction
import app.merchant.dialog.MerchantDialogItemModel
import app.resourceids2.ColorIds
import app.resourceids2.DrawableIds
import app.ui.rootContext
import databinding.ShareAppItemBinding

internal class ShareAppsAdapter(
    private val appsToShare: List<MerchantDialogItemModel>,
    private val clickListener: (MerchantDialogAction) -> Unit
) : RecyclerView.Adapter<ShareAppsAdapter.ShareAppViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareAppViewHolder =
        ShareAppViewHolder(ShareAppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = appsToShare.size

    override fun onBindViewHolder(holder: ShareAppViewHolder, position: Int) {
        holder.bind(appsToShare[position], clickListener)
    }

    /**
     * Declared inner so the click handler can reach the adapter's notifyDataSetChanged.
     */
    inner class ShareAppViewHolder(
        private val binding: ShareAppItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the inflated layout, before any bind changes them. Unselected items
         * can then restore the layout's own icon size and font type after a selected item set 2
         * and 1.
         */
        private val defaultIconSize = binding.action.iconSize
        private val defaultFontType = binding.action.fontType

        /**
         * Every view property set in one branch is set in the other as well, so a recycled holder
         * keeps nothing from a previously bound item.
         */
        fun bind(item: MerchantDialogItemModel, clickListener: (MerchantDialogAction) -> Unit) {
            // isSelected is nullable; null counts as not selected.
            if (item.isSelected == true) {
                binding.title.text = item.nameSelected
                binding.title.contentDescription = item.contentDescriptionSelected
                binding.title.setTextColor(ContextCompat.getColor(binding.rootContext(), ColorIds.colorIdFirst))

                binding.action.text = binding.rootContext().getString(item.icon)
                binding.action.setTextColor(ContextCompat.getColor(binding.rootContext(), ColorIds.colorIdFirst))
                binding.action.background = ContextCompat.getDrawable(binding.rootContext(), DrawableIds.drawableIdFirst)
                binding.action.iconSize = 2
                binding.action.fontType = 1
            } else {
                binding.title.text = item.name
                binding.title.contentDescription = item.contentDescription
                binding.title.setTextColor(ContextCompat.getColor(binding.rootContext(), ColorIds.colorIdThird))

                binding.action.text = binding.rootContext().getString(item.icon)
                binding.action.setTextColor(ContextCompat.getColor(binding.rootContext(), ColorIds.colorIdThird))
                binding.action.background = ContextCompat.getDrawable(binding.rootContext(), DrawableIds.drawableIdSecond)
                binding.action.iconSize = defaultIconSize
                binding.action.fontType = defaultFontType
            }

            // Replacing the listener on each bind means a recycled holder fires only the current
            // item's action. notifyDataSetChanged rebinds all visible rows, so their styling
            // follows the models' isSelected values at that moment.
            binding.root.setOnClickListener {
                notifyDataSetChanged()
                clickListener.invoke(item.action)
            }
        }
    }
}
