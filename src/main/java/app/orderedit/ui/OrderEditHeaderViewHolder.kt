/*
 * Binds a header component's title, optional subtitle and divider flag to an inflated header
 * layout. The title is always shown and also serves as its content description. The subtitle view
 * is hidden when no subtitle resource is given. Non-header components are ignored.
 */
package app.orderedit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.bag.ui.ComponentBinder
import app.dialog.model.ScreenComponent
import app.dialog.model.ScreenComponent.HeaderComponent
import app.resources8.LayoutIds
import ui.binding5.ToggleDataBinding

class OrderEditHeaderViewHolder(
    private val parent: ViewGroup
) : ComponentBinder {

    private val binding: ToggleDataBinding by lazy { inflateBinding() }

    private fun bindHeader(
        @StringRes title: Int,
        subtitle: Int?,
        isDivisorVisible: Boolean
    ) {
        // The divider flag is passed into the binding's enabled variable, and the layout decides
        // what that changes.
        binding.setEnabled(isDivisorVisible)

        binding.title.text = parent.context.getString(title)
        // Both branches set visibility on every bind, so a recycled header that had a subtitle
        // hides it when the new subtitle is null. In that case it becomes GONE and keeps its old
        // text unseen.
        binding.subtitle.visibility = when (subtitle) {
            null -> View.GONE
            else -> {
                binding.subtitle.text = parent.context.getString(subtitle)
                View.VISIBLE
            }
        }
        binding.title.contentDescription = parent.context.getString(title)
    }

    private fun inflateBinding(): ToggleDataBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.order_edit_header,
            parent,
            false
        )

    val root: View
        get() = binding.root

    override fun bind(orderEditViewItem: ScreenComponent) {
        if (orderEditViewItem is HeaderComponent) bindHeader(
            orderEditViewItem.title,
            orderEditViewItem.subtitle,
            orderEditViewItem.isDivisorVisible
        )
    }
}
