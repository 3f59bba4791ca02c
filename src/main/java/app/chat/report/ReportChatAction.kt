/*
 * Lists the report-chat actions as a sealed set. Send carries the order, chat, chat type and
 * reason. SelectChat carries only a chat id, and the rest carry no data.
 */
package app.chat.report

import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.remoteconfig.model.ReportChatReason

sealed class ReportChatAction {
    class Send(val orderUuid: String, val chatId: String, val chatType: ChatType, val reason: ReportChatReason) : ReportChatAction()
    object Dismiss : ReportChatAction()
    class SelectChat(val chatId: String) : ReportChatAction()
    object Cancel : ReportChatAction()
    object Confirm : ReportChatAction()
}
