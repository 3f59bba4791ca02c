/*
 * Feeds a RecyclerView with DropPointListUiModel rows, with ItemDiffCallback driving ListAdapter's
 * diffing and each MerchantItemViewHolder binding its row.
 */
package merchant.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.addresspicker.AddressPickerPresenter
import app.geometry.DropPointListUiModel
import app.quickadd.diff.ItemDiffCallback
import app.ui.items.MerchantItemViewHolder

class MerchantFeedAdapter(
    private val viewModel: AddressPickerPresenter
): ListAdapter<DropPointListUiModel, MerchantItemViewHolder>(ItemDiffCallback) {
    override fun onBindViewHolder(holder: MerchantItemViewHolder, position: Int) {
        val item = getItem(position)
        // Every holder gets the same presenter, so all row callbacks go to one object.
        holder.bind(item, position, viewModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = MerchantItemViewHolder(parent)
}
