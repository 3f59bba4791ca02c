/*
 * Renders a patch component's item through the binding's model and reports a row tap with that
 * model to onClick. The row's content description comes from the updated-price formatter, which
 * makes this the only holder here that describes its row by price. Other component types leave the
 * row untouched.
 */
package app.orderedit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bag.ui.ComponentBinder
import app.checkout.messages.UpdatedPriceFormatter
import app.dialog.model.ItemModel
import app.dialog.model.ScreenComponent
import app.dialog.model.ScreenComponent.PatchComponent
import app.resources8.LayoutIds
import ui.binding5.ProductDetailBinding

class ClickableSummaryViewHolder(
    private val parent: ViewGroup,
    private val onClick: (ItemModel) -> Unit
) : ComponentBinder {

    private val binding: ProductDetailBinding by lazy { inflateBinding() }
    /**
     * Built from the parent's resources on first use, and one instance serves every bind of this
     * holder.
     */
    private val formatter by lazy { UpdatedPriceFormatter(parent.resources) }

    private fun bindItem(component: PatchComponent) {
        with(binding) {
            setModel(component.patch)
            root.setOnClickListener { onClick.invoke(component.patch) }
            root.contentDescription = formatter.formatUpdatedPrice(component.patch)
        }
    }

    private fun inflateBinding(): ProductDetailBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.order_edit_patch_item,
            parent,
            false
        )

    val root: View
        get() = binding.root

    override fun bind(orderEditViewItem: ScreenComponent) {
        if (orderEditViewItem is PatchComponent) bindItem(orderEditViewItem)
    }
}
