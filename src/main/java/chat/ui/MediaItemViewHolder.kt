/*
 * Chat list holder for an agent image message, built on a lazily inflated data-binding layout.
 * Binding sets a status description and then starts loading the image, with the layout in the
 * hidden state and a click forwarding the message to the media listener. When loading finishes,
 * with success or error, the holder switches to the default state. A click there shows the visible
 * state and restarts loading, which cycles back to the cancel state. binding.message and the
 * layout's single click listener are the shared state that each step overwrites.
 */
package chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding2.ChatImageItemBinding
import app.chat.ui2.ChatView
import app.chat.ui2.MediaMessageListener
import app.date.formatHour
import app.date.formatHourMinute
import app.date.formatMinute
import app.res.LayoutRes
import app.res.ResourceIdsMain
import br.com.miretec.chat.domain.model.ChatMessage
import chat.ui.model.ChatStateFactory
import chat.ui.model.ChatViewItem
import java.util.Date

class MediaItemViewHolder(
    private val parent: ViewGroup,
    private val clickListener: MediaMessageListener
) : ChatView<ChatViewItem.AgentImageMessageViewItem> {

    /**
     * Inflated on first access of view or bind, with attachToParent false, so the parent only
     * supplies layout params.
     */
    private val binding: ChatImageItemBinding by lazy { inflateBinding() }

    override val view: View
        get() {
            return binding.root
        }

    override fun recycle() {
        super.recycle()
    }

    override fun bind(chatData: ChatViewItem.AgentImageMessageViewItem) {
        bindMedia(message = chatData.media)
    }

    private fun bindMedia(message: ChatMessage.MediaMessage) {
        binding.message = ChatStateFactory.createStateWithDescription(
            formatCreatedAt(message.createdAt),
            message.createdAt.formatHourMinute()
        )
        binding.imageWidget.canHandleImageStatus = true
        binding.imageWidget.showCancelButton = true
        setMediaCallbacks(message)
    }

    /**
     * Fills the chat_status_large_with_time string with the hour and minute parts of the date.
     */
    private fun formatCreatedAt(createAt: Date): String {
        return parent.context.getString(
            ResourceIdsMain.chat_status_large_with_time,
            createAt.formatHour(),
            createAt.formatMinute()
        )
    }

    private fun inflateBinding(): ChatImageItemBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutRes.agentImageMessage,
            parent,
            false
        )
    }

    private fun setMediaCallbacks(message: ChatMessage.MediaMessage) {
        // Sets the cancel state before loading starts, so clicks during loading reach
        // onCancelClick.
        bindCancelState(message)
        binding.imageWidget.loadImage(
            url = message.url,
            credential = message.credentials,
            onSuccess = { bindRetryState(message) },
            onError = { bindRetryState(message) }
        )
    }

    /**
     * Both load outcomes land here, so a successful load also arms this click path.
     */
    private fun bindRetryState(message: ChatMessage.MediaMessage) {
        binding.message = ChatStateFactory.createDefaultState()
        binding.layout.setOnClickListener { view -> ignoreClick(binding, this, message, view) }
    }

    private fun ignoreClick(
        mediaBinding: ChatImageItemBinding,
        mediaHolder: MediaItemViewHolder,
        message: ChatMessage.MediaMessage,
        view: View
    ) {
        view.setOnClickListener { /* DO NOTHING */ }
        mediaBinding.message = ChatStateFactory.createVisibleState()
        with(mediaHolder) {
            setMediaCallbacks(message)
        }
    }

    private fun bindCancelState(message: ChatMessage.MediaMessage) {
        binding.message = ChatStateFactory.createHiddenState()
        binding.layout.setOnClickListener { view -> onCancelClick(this, message, view) }
    }

    private fun onCancelClick(mediaItemHolder: MediaItemViewHolder, message: ChatMessage.MediaMessage, view: View) {
        with(mediaItemHolder) {
            clickListener.onMediaClick(message)
        }
    }

}
