/*
 * Renders an option component's item model through the binding's model variable. A row tap sends
 * that model to onClick, and the product formatter supplies the row's accessibility text. bind
 * skips components that are not options, so the row keeps whatever it showed before.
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
import app.dialog.model.ScreenComponent.OptionComponent
import app.resources8.LayoutIds
import ui.binding5.OrderEditBinding2

class ClickableRowViewHolder(
    private val parent: ViewGroup,
    private val onClick: (ItemModel) -> Unit
) : ComponentBinder {

    private val binding: OrderEditBinding2 by lazy { inflateBinding() }
    /**
     * Lazy, and read only in bindItem, so a holder that is never bound builds no formatter.
     */
    private val formatter by lazy { ProductContentFormatter(parent.resources) }

    private fun bindItem(component: OptionComponent) {
        with(binding) {
            setModel(component.option)
            root.setOnClickListener { onClick.invoke(component.option) }
            root.contentDescription = formatter.formatContent(component.option)
        }
    }

    private fun inflateBinding(): OrderEditBinding2 =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.order_edit_option_item,
            parent,
            false
        )

    val root: View
        get() = binding.root

    override fun bind(orderEditViewItem: ScreenComponent) {
        if (orderEditViewItem is OptionComponent) bindItem(orderEditViewItem)
    }
}
