/*
 * Shows a fixed chat-disabled message from resources as both the title text and its content
 * description. bind never reads the component it is given, so every component type produces the
 * same text.
 */
package app.orderedit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bag.ui.ComponentBinder
import app.dialog.model.ScreenComponent
import app.resources8.ErrorMessages
import ui.binding5.TitleBinding

class ChatDisabledViewHolder(
    private val parent: ViewGroup
) : ComponentBinder {

    private val binding: TitleBinding by lazy { inflateBinding() }

    override fun bind(orderEditViewItem: ScreenComponent) {
        binding.mTitle.text = getDisabledMessage()
        binding.mTitle.contentDescription = getDisabledMessage()
    }

    private fun getDisabledMessage(): String {
        return parent.context.resources.getString(ErrorMessages.order_edit_chat_disabled_message)
    }

    /**
     * Inflated without the parent, so root gets no layout params from it, unlike the other holders
     * here that pass parent.
     */
    private fun inflateBinding(): TitleBinding =
        TitleBinding.inflate(LayoutInflater.from(parent.context))

    val root: View
        get() = binding.root
}
