/*
 * Shows a user's image message from a data-binding layout and tracks its load state on the image
 * widget. Bind wires a debounced click and sets the time text, the cancel button and the loading
 * icon, then loadImage sets the widget status. That status also drives the root's accessibility
 * description and decides what a click does. The time text and the avatar become visible only once
 * the upload has ended.
 */
package chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding2.ChatMessageBinding2
import app.chat.ui2.ChatView
import app.chat.ui2.MediaMessageListener
import app.date.formatHour
import app.date.formatHourMinute
import app.date.formatMinute
import app.image.ImageStatus
import app.res.ChatIcons
import app.res.LayoutRes
import app.res.ResourceIdsMain
import app.ui.attrs.setOnDebouncedClickListener
import app.ui.attrs.setVisibleOrInvisible
import app.ui.bindingRootContext
import br.com.miretec.chat.domain.model.ChatMessage
import chat.ui.model.ChatViewItem
import java.util.Date

class UserImageView(
    private val parent: ViewGroup,
    private val clickListener: MediaMessageListener,
) : ChatView<ChatViewItem.UserImageMessageViewItem> {
    /**
     * The binding is inflated on the first access of view or on bind, while the two descriptions
     * below are read eagerly at construction.
     */
    private val bindingLazy = lazy(::inflateBinding)
    private val binding by bindingLazy

    private val loadingDescription: String = parent.context.getString(ResourceIdsMain.imageLoadingContentDescription)
    private val errorDescription: String = parent.context.getString(ResourceIdsMain.imageErrorContentDescription)

    override val view: View
        get() = binding.root

    override fun bind(chatData: ChatViewItem.UserImageMessageViewItem) = bindMessage(message = chatData.media)

    private fun bindMessage(message: ChatMessage.MediaMessage) {
        // Clicks are debounced with 200L. The handler reads the widget's status when clicked, not
        // at bind time.
        binding.root.setOnDebouncedClickListener(200L) {
            handleClick(message)
        }
        showReceivedIndicator(visible = message.hasUploadEnded())
        binding.timeText.text = message.createdAt.formatHourMinute()
        binding.imageWidget.showCancelButton = message.hasUploadEnded()
        updateLoadingIcon(message)
        loadImage(message)
    }

    private fun loadImage(message: ChatMessage.MediaMessage) {
        when {
            message.isError -> setImageStatusAndDescription(message, ImageStatus.ERROR)
            message.isLoading -> setImageStatusAndDescription(message, ImageStatus.LOADING)
            else -> {
                // The status is LOADING while the request runs. On success it moves to SUCCESS
                // only if the upload has ended; otherwise it stays LOADING, so a click still takes
                // the listener path.
                setImageStatusAndDescription(message, ImageStatus.LOADING)
                binding.imageWidget.loadImage(
                    url = message.url,
                    credential = message.credentials,
                    onSuccess = {
                        if (message.hasUploadEnded()) {
                            setImageStatusAndDescription(message, ImageStatus.SUCCESS)
                            showReceivedIndicator(visible = true)
                        }
                    },
                    onError = {
                        setImageStatusAndDescription(message, ImageStatus.ERROR)
                    }
                )
            }
        }
    }

    // Retries a failed image, stops a running load, otherwise hands the click to the listener.
    private fun handleClick(message: ChatMessage.MediaMessage) {
        when {
            // Both the retry and the clear require hasUploadEnded, so before that every click goes
            // to onMediaClick. For example, status ERROR while the upload is still running goes to
            // the listener.
            binding.imageWidget.imageStatus == ImageStatus.ERROR && message.hasUploadEnded() -> loadImage(message)
            binding.imageWidget.imageStatus == ImageStatus.LOADING && message.hasUploadEnded() -> binding.imageWidget.clearImage()
            else -> clickListener.onMediaClick(message)
        }
    }

    private fun updateLoadingIcon(message: ChatMessage.MediaMessage) {
        // The icon is chosen from the message's isError flag, not from the widget status, so a
        // load that fails in onError keeps the normal icon.
        if (message.isError) {
            binding.imageWidget.loadingIcon = ContextCompat.getDrawable(binding.bindingRootContext, ChatIcons.loadingErrorIcon)
        } else {
            binding.imageWidget.loadingIcon = ContextCompat.getDrawable(binding.bindingRootContext, ChatIcons.loadingIcon)
        }
    }

    private fun showReceivedIndicator(visible: Boolean) {
        binding.timeText.setVisibleOrInvisible(visible)
        binding.avatarImage.setVisibleOrInvisible(visible)
    }

    private fun inflateBinding(): ChatMessageBinding2 {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutRes.userImageMessage,
            parent,
            false
        )
    }

    private fun setImageStatusAndDescription(
        message: ChatMessage.MediaMessage,
        status: ImageStatus
    ) {
        binding.imageWidget.imageStatus = status
        // This when must cover every ImageStatus value, so a new status needs a branch here. Only
        // SUCCESS uses the message, for its creation time.
        binding.rootLayout.contentDescription = when (status) {
            ImageStatus.ERROR -> errorDescription
            ImageStatus.LOADING -> loadingDescription
            ImageStatus.SUCCESS -> formatReceivedText(message.createdAt)
        }
    }

    /**
     * Passes the hour and the minute as separate format arguments, unlike timeText, which uses
     * formatHourMinute.
     */
    private fun formatReceivedText(createdAt: Date) =
        parent.context.getString(
            ResourceIdsMain.imageReceivedContentDescription,
            createdAt.formatHour(),
            createdAt.formatMinute()
        )
}
