/*
 * Renders a deleted item from a delete component. The item model goes into the binding's view
 * state, and a tap on the whole row passes that same model to onClick. The row's content
 * description comes from the product formatter with the deleted-item description string. Other
 * component types are ignored.
 */
package app.orderedit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bag.ui.ComponentBinder
import app.checkout.messages.ProductContentFormatter
import app.dialog.model.ItemModel
import app.dialog.model.ScreenComponent
import app.dialog.model.ScreenComponent.DeleteComponent
import app.resources8.ErrorMessages
import app.resources8.LayoutIds
import ui.binding5.ReviewHeaderBinding

class ClickableDetailViewHolder(
    private val parent: ViewGroup,
    private val onClick: (ItemModel) -> Unit
) : ComponentBinder {

    private val binding: ReviewHeaderBinding by lazy { inflateBinding() }
    /**
     * Created from the parent's resources on the first bind and reused for every later bind.
     */
    private val formatter by lazy { ProductContentFormatter(parent.resources) }

    private fun bindItem(component: DeleteComponent) {
        with(binding) {
            setViewState(component.delete)
            // The listener captures the model of the current bind, and rebinding replaces it, so a
            // tap reports the item now shown.
            root.setOnClickListener { onClick.invoke(component.delete) }
            root.contentDescription =
                formatter.formatContent(component.delete, ErrorMessages.deleted_item_content_description)
        }
    }

    private fun inflateBinding(): ReviewHeaderBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.order_edit_deleted_item,
            parent,
            false
        )

    val root: View
        get() = binding.root

    override fun bind(orderEditViewItem: ScreenComponent) {
        if (orderEditViewItem is DeleteComponent) bindItem(orderEditViewItem)
    }
}
