/*
 * Inflates an action-button row on demand and, when bound with a divider component, makes its
 * title invoke the supplied callback. Other component kinds leave the row unchanged.
 */
package app.orderedit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bag.ui.ComponentBinder
import app.dialog.model.ScreenComponent
import app.resources8.LayoutIds
import ui.binding5.ItemTitleBinding

class ActionButtonHolder(private val parent: ViewGroup,
                         private val onClick: () -> Unit) : ComponentBinder {

    /**
     * Inflated lazily on first access of view or bind, with attachToParent false, so the caller
     * must add the root to the parent itself.
     */
    private val binding: ItemTitleBinding by lazy {
        DataBindingUtil.inflate<ItemTitleBinding>(
                LayoutInflater.from(parent.context),
                LayoutIds.ACTION_BUTTON,
                parent, false)
    }
    val view: View
        get() = binding.root

    override fun bind(orderEditViewItem: ScreenComponent) {
        if (orderEditViewItem is ScreenComponent.DividerComponent) {
            bindClickListener()
        }
    }

    private fun bindClickListener() {
        binding.mTitle.setOnClickListener {
            onClick.invoke()
        }
    }
}
