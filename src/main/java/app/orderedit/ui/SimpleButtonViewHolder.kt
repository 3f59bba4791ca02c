/*
 * Wires the chat-with-merchant button so that taps call onClick. No text or state is set here, so
 * the button shows what the chat button layout defines. For components of any other type, bind
 * adds no listener.
 */
package app.orderedit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bag.ui.ComponentBinder
import app.dialog.model.ScreenComponent
import app.dialog.model.ScreenComponent.ChatWithMerchantComponent
import app.resources8.LayoutIds
import ui.binding5.LoadingButtonBinding

class SimpleButtonViewHolder(
    private val parent: ViewGroup,
    private val onClick: () -> Unit
) : ComponentBinder {

    private val binding: LoadingButtonBinding by lazy { inflateBinding() }

    private fun bindItem(component: ChatWithMerchantComponent) {
        with(binding) {
            // A plain listener with no debounce, unlike the save button, so every tap reaches
            // onClick.
            mButton.setOnClickListener {
                onClick()
            }
        }
    }

    private fun inflateBinding(): LoadingButtonBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.order_edit_chat_button, parent, false)

    val root: View
        get() = binding.root

    override fun bind(orderEditViewItem: ScreenComponent) {
        if (orderEditViewItem is ChatWithMerchantComponent) bindItem(orderEditViewItem)
    }
}
