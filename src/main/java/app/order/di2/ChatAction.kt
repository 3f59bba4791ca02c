package app.order.di2

import android.net.Uri
import app.call.events.CallChannelKind
import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.message.button.ButtonMessage
import chat.ChatArgs
import kotlinx.coroutines.flow.StateFlow

sealed class ChatAction {
    object Retry : ChatAction()
    object Back : ChatAction()
    object Refresh : ChatAction()
    object Scroll : ChatAction()
    object Close : ChatAction()
    object Open : ChatAction()
    object Load : ChatAction()
    /**
     * The connectivity flow is passed in with the chat arguments when the chat is initialized;
     * null while the network state is not yet known.
     */
    data class Initialize(val chatArgs: ChatArgs, val connectivityFlow: StateFlow<Boolean?>) : ChatAction()
    data class ReviewReceived(val isSuccess: Boolean) : ChatAction()
    data class NotificationsChanged(val areNotificationsEnabled: Boolean) : ChatAction()
    /**
     * The user's answer to the notifications-off dialog: open the settings, or leave it.
     */
    object OpenNotificationSettings : ChatAction()
    object DismissNotificationsDialog : ChatAction()
    data class AlbumClicked(val chatMedia: ChatMessage.AlbumMessage) : ChatAction()
    data class ImageClicked(val chatMedia: ChatMessage.MediaMessage) : ChatAction()
    data class HandleCameraPermissions(val isGranted: Boolean) : ChatAction()
    data class HandleGalleryPermissions(val isGranted: Boolean) : ChatAction()
    /**
     * The message may be null; the default is null.
     */
    data class SendMessage(val message: String? = null) : ChatAction()
    data class SendAttachment(val uri: Uri) : ChatAction()
    data class ResendMessage(val message: ChatMessage.TextMessage) : ChatAction()
    /**
     * Resending an attachment takes only the message id, unlike ResendMessage, which takes the
     * whole message.
     */
    data class ResendAttachment(val messageId: String) : ChatAction()
    data class MimeRaButtonClicked(val accessPoint: CallChannelKind) : ChatAction()
    data class OnSafetyMessageClick(val link: String) : ChatAction()
    data class OnButtonMessageClick(val buttonMessage: ButtonMessage) : ChatAction()
}
