/*
 * Shows a safety message as rich text in a lazily inflated layout and hands the message's link to
 * the LinkListener when the row is tapped.
 */
package chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.chat.ui2.ChatView
import app.chat.ui2.LinkListener
import app.res.R
import chat.ui.model.ChatViewItem.SafetyMessageViewItem
import app.binding2.ChatFontIconBinding
import ui.richtext.setRichText

class ChatSafetyViewHolder(
    private val parent: ViewGroup,
    private val listener: LinkListener
) : ChatView<SafetyMessageViewItem> {

    private val binding by lazy { inflate() }

    private fun inflate(): ChatFontIconBinding {
        val inflater = LayoutInflater.from(parent.context)
        // DataBindingUtil inflates the named layout without attaching it, so the root is added
        // elsewhere.
        return DataBindingUtil.inflate(inflater, R.layout.chatSafety, parent, false)
    }

    override fun bind(chatData: SafetyMessageViewItem) {
        binding.labelView.setRichText(chatData.message.content)
        // The listener is reset on every bind, so a reused row opens the link of the item bound
        // last.
        binding.root.setOnClickListener { onSafetyClick(chatData, it) }
    }

    private fun onSafetyClick(chatData: SafetyMessageViewItem, view: View) {
        listener.onLinkClick(chatData.message.link)
    }

    override val view: View
        get() = binding.root

}
