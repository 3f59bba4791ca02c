/*
 * Renders an album message as two image slots: the first album image goes in the primary widget
 * and the second in the secondary widget, which carries a "+n" badge and blur when the album holds
 * more. bind loads both images and then takes the caption time and the accessibility text from the
 * last image's creation time. A tap on either slot goes through handleImageClick, which acts on
 * that widget's current image status. The layout is inflated lazily on first use, so view and
 * every bind share one binding.
 */
package chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.ui2.AlbumListener
import app.chat.ui2.ChatView
import app.date.formatHour
import app.date.formatHourMinute
import app.date.formatMinute
import app.res.R
import app.ui.attrs.setVisible
import app.image.ImageStatus
import br.com.miretec.chat.domain.model.ChatMessage.AlbumMessage
import br.com.miretec.chat.domain.model.ChatMessage.MediaMessage
import br.com.miretec.chat.presentation.widget.ChatImageWidget
import chat.ui.model.ChatViewItem.UserAlbumViewItem
import app.binding2.ChatMessageBinding

class AlbumMessageViewHolder(
    private val parent: ViewGroup,
    private val clickListener: AlbumListener
) : ChatView<UserAlbumViewItem> {

    /**
     * Inflated with attachToRoot false, so the root is returned unattached and adding it to a
     * parent is left to the caller.
     */
    private val binding by lazy { inflateBinding() }

    private fun inflateBinding(): ChatMessageBinding {
        val inflater = LayoutInflater.from(parent.context)
        return ChatMessageBinding.inflate(inflater, parent, false)
    }

    override fun bind(chatData: UserAlbumViewItem) {
        chatData.mediaAlbum.let {
            bindImages(it)
            bindDate(chatData)
            bindContentDescription(chatData)
        }
    }

    // The album is dated by its last image
    private fun bindDate(chatData: UserAlbumViewItem) {
        // An empty album or a missing creation time returns early and leaves the caption as it
        // was.
        val message = chatData.mediaAlbum.albumImages.lastOrNull() ?: return
        val createdAt = message.createdAt ?: return
        val dateFormat = createdAt.formatHourMinute()

        with(binding) {
            captionView.text = dateFormat
        }
    }

    private fun bindImages(message: AlbumMessage) {
        binding.secondaryImageWidget.configureWidget()
        bindFirstImage(message)
        bindSecondImage(message)
    }

    private fun bindFirstImage(message: AlbumMessage) {
        binding.imageWidget.configureWidget()

        // With an empty album nothing loads, because loadImageAt skips indexes that are out of
        // range.
        loadImageAt(message = message, index = 0, widget = binding.imageWidget)

        // The listener captures this bind's message, so each rebind replaces it.
        binding.imageWidget.setOnClickListener { onFirstImageClick(message, it) }
    }

    private fun onFirstImageClick(media: AlbumMessage, view: View) {
        handleImageClick(message = media, index = 0, widget = binding.imageWidget)
    }

    private fun bindSecondImage(message: AlbumMessage) {
        val widget = binding.secondaryImageWidget
        widget.configureWidget()

        // The "+n" badge is updated only after the second image loads successfully. With fewer
        // than two images nothing loads, so the badge and blur keep their earlier state.
        loadImageAt(
            message = message,
            index = 1,
            widget = binding.secondaryImageWidget,
            onLoaded = { updateAdditionalCount(message.albumImages) }
        )

        binding.secondaryImageWidget.setOnClickListener { onSecondImageClick(message, it) }
    }

    private fun onSecondImageClick(media: AlbumMessage, view: View) {
        handleImageClick(
            message = media,
            index = 1,
            widget = binding.secondaryImageWidget
        )
    }

    private fun updateAdditionalCount(images: List<MediaMessage>) {
        // Example: 5 images give "+3"; with 2 or fewer the indicator and blur are hidden.
        if (images.size > 2) {
            // Two images are already on screen, so the badge counts the rest, e.g. 4 images give
            // "+2".
            binding.titleView.text =
                parent.resources.getString(R.string.plus_n, images.size - 2)
            binding.titleView.setVisible(true)
            binding.secondaryImageWidget.showBlurView = true
        } else {
            binding.titleView.setVisible(false)
            binding.secondaryImageWidget.showBlurView = false
        }
    }

    /**
     * Both flags are set before any load so the widget tracks the status that handleImageClick
     * reads.
     */
    private fun ChatImageWidget.configureWidget() {
        canHandleImageStatus = true
        showCancelButton = true
    }

    private fun loadImageAt(
        message: AlbumMessage,
        index: Int,
        widget: ChatImageWidget,
        onLoaded: (() -> Unit)? = null
    ) {
        // getOrNull makes an index past the end of the album a silent no-op.
        val image = message.albumImages.getOrNull(index) ?: return
        // Errors are not handled here. A later tap that sees ERROR status loads the image again.
        widget.loadImage(
            url = image.url,
            credential = image.credentials,
            onSuccess = { onLoaded?.invoke() },
            onError = {}
        )
    }

    /**
     * Statuses other than ERROR, SUCCESS and LOADING do nothing.
     */
    private fun handleImageClick(
        message: AlbumMessage,
        index: Int,
        widget: ChatImageWidget
    ) = when (widget.imageStatus) {
        // A retried second image updates the "+n" count once it loads.
        ImageStatus.ERROR -> loadImageAt(
            message = message,
            index = index,
            widget = widget,
            onLoaded = if (index == 1) { { updateAdditionalCount(message.albumImages) } } else null
        )
        // The whole album is passed on, not the tapped index.
        ImageStatus.SUCCESS -> openMedia(message)
        // A tap while loading clears the widget's image.
        ImageStatus.LOADING -> widget.clearImage()
        else -> Unit
    }

    private fun openMedia(message: AlbumMessage) {
        clickListener.onAlbumClick(message)
    }

    private fun bindContentDescription(chatData: UserAlbumViewItem) {
        val message = chatData.mediaAlbum.albumImages.lastOrNull() ?: return
        val createdAt = message.createdAt ?: return
        val context = parent.context
        // Hour and minute are formatted separately and filled into the two slots of the
        // accessibility string.
        val time =
            context.getString(R.string.chat_user_photo_accessibility, createdAt.formatHour(), createdAt.formatMinute())

        binding.root.contentDescription = time
    }

    override val view: View
        get() = binding.root

}
