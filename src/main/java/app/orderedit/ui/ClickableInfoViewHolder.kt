/*
 * Renders a changed item. The model from a changed component feeds the binding's view state, and a
 * tap on the row sends that model to onClick. The row's content description is built by the
 * product formatter with no extra string resource, unlike the deleted row. Components that are not
 * changed components are ignored.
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
import app.dialog.model.ScreenComponent.ChangedComponent
import app.resources8.LayoutIds
import ui.binding5.OrderEditBinding3

class ClickableInfoViewHolder(
    private val parent: ViewGroup,
    private val onClick: (ItemModel) -> Unit
) : ComponentBinder {

    private val binding: OrderEditBinding3 by lazy { inflateBinding() }
    private val formatter by lazy { ProductContentFormatter(parent.resources) }

    private fun bindItem(component: ChangedComponent) {
        with(binding) {
            setViewState(component.changed)
            // Each bind sets a fresh listener that captures this component's model, so a recycled
            // view reports the item it currently shows.
            root.setOnClickListener { onClick.invoke(component.changed) }
            root.contentDescription = formatter.formatContent(component.changed)
        }
    }

    private fun inflateBinding(): OrderEditBinding3 =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.order_edit_changed_item,
            parent,
            false
        )

    val root: View
        get() = binding.root

    override fun bind(orderEditViewItem: ScreenComponent) {
        if (orderEditViewItem is ChangedComponent) bindItem(orderEditViewItem)
    }
}
