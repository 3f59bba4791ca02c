/*
 * Defines every one-off action the chat screen can be asked to perform, as a closed set of
 * subtypes of one sealed class. Subtypes that need input are data classes carrying ids, URLs,
 * resource ids or review arguments. Subtypes that need none are singleton objects. ChatViewModel2
 * types its events stream as this class, so a consumer can branch on the subtype and read each
 * payload.
 */
package app.order.di2

import androidx.annotation.StringRes
import app.ces.CESReviewArgs as CesReviewArgs
import chat.gallery.AuthImageUrl
import chat.gallery.RecipientInfo
import br.com.miretec.chat.domain.model.ChatType
import csat.ui.CsatReviewArgs

/**
 * Because the class is sealed, an exhaustive when over it covers exactly these subtypes, so adding
 * one makes every such when fail to compile until it handles the new case.
 */
sealed class ChatAction2 {
    /**
     * Unlike the dialog actions below, the order uuid here is non-null, so a caller must have an
     * order before emitting it.
     */
    data class ReportChat(
        val chatId: String,
        val orderUuid: String,
        val chatType: ChatType
    ) : ChatAction2()

    data class RedirectSupportChat(val chatId: String) : ChatAction2()
    data class OpenMimeRa(val orderId: String, val phoneNumber: String) : ChatAction2()
    data class OpenImage(val url: AuthImageUrl, val recipientInfo: RecipientInfo) : ChatAction2()
    data class OpenAlbum(val recipientInfo: RecipientInfo, val imageUrls: List<AuthImageUrl>) : ChatAction2()
    /**
     * The external id and order uuid are nullable, so the handler must cope with a chat that has
     * neither.
     */
    data class OpenGarreRaDialog(
        val chatId: String,
        val chatExternalId: String?,
        val orderUuid: String?
    ) : ChatAction2()

    /**
     * Order id and contact reason may both be null.
     */
    data class OpenCloseChatDialog(
        val chatId: String,
        val orderId: String?,
        val contactReason: String?
    ) : ChatAction2()

    data class OpenLanleLioTipsDialog(val chatId: String, val orderId: String?) : ChatAction2()
    data class OpenCsatResolutionDialog(val args: CsatReviewArgs) : ChatAction2()

    /**
     * Payload-free actions are singleton objects, so equality is identity and every emission of
     * one is the same instance.
     */
    object AttachPhoto : ChatAction2()
    object Dismiss : ChatAction2()
    object OpenHelpCenter : ChatAction2()
    object Refresh : ChatAction2()
    object Back : ChatAction2()

    object StartRating : ChatAction2()
    object ClearChat : ChatAction2()

    object SendMessage : ChatAction2()
    data class OpenExternalLink(val link: String) : ChatAction2()
    data class ShowErrorSnackbar(val resId: Int) : ChatAction2()
    /**
     * Carries the user's email and name along with the chat ids, and requires a chat type.
     */
    data class OpenReviewOld(
        val email: String,
        val name: String,
        val chatId: String,
        val chatExternalId: String?,
        val orderUuid: String?,
        val chatType: ChatType
    ) : ChatAction2()
    /**
     * The argument type is imported under the alias CesReviewArgs.
     */
    data class OpenCesSurvey(val cesReviewArgs: CesReviewArgs) : ChatAction2()

    // Steps of the photo, permission and notification flows that the chat screen carries out.
    object OpenCamera : ChatAction2()
    object OpenGallery : ChatAction2()
    object ShowCameraPermissionDenied : ChatAction2()
    object ShowGalleryPermissionDenied : ChatAction2()
    object CheckNotifications : ChatAction2()
    object ShowMediaPicker : ChatAction2()

    /**
     * Messages for the chat screen, given as string resource ids.
     */
    data class ShowDialog(@StringRes val titleRes: Int, @StringRes val messageRes: Int) : ChatAction2()
    /**
     * Has the same fields as ShowDialog, so the subtype alone tells the handler which kind to
     * show.
     */
    data class ShowConfirmation(@StringRes val titleRes: Int, @StringRes val messageRes: Int) : ChatAction2()
    data class ShowSnackbar(@StringRes val messageRes: Int) : ChatAction2()

}
