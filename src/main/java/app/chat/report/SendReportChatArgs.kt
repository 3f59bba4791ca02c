/*
 * Bundles the four values needed to send a chat report into one Parcelable, with parceling
 * generated by @Parcelize.
 */
package app.chat.report

import android.os.Parcelable
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.remoteconfig.model.ReportChatReason
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendReportChatArgs(
    val orderUuid: String,
    val chatId: String,
    val chatType: ChatType,
    val reason: ReportChatReason
) : Parcelable
