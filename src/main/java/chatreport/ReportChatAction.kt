/*
 * Lists the chat-report actions as a closed set, so a when expression over them needs no else
 * branch.
 */
package chatreport

import androidx.annotation.StringRes
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.remoteconfig.model.ReportChatReason

sealed class ReportChatAction {
    data class Init(val orderUuid: String, val chatId: String, val chatType: ChatType) : ReportChatAction()
    data class ItemClicked(val position: Int) : ReportChatAction()
    /**
     * Only this action allows a null order id, and its subtitle is passed as a string resource id.
     */
    data class ShowRedirectToHelpDialog(
        val orderUuid: String?,
        @StringRes val alertSubtitleRes: Int
    ) : ReportChatAction()
    data class ShowSendReportScreenReasons(
        val orderUuid: String,
        val chatId: String,
        val chatType: ChatType,
        val reason: ReportChatReason
    ) : ReportChatAction()
}
