package app.closechat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Close chat dialog arguments
 *
 * @param chatId the chatId
 * @param orderId the order id
 * @param contactReason the contact reason
 */
@Parcelize
data class CloseChatDialogArgs(
    val chatId: String,
    val orderId: String?,
    val contactReason: String?,
) : Parcelable
