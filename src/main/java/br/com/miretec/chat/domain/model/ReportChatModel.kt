/*
 * Records an optional chat id, null by default, and whether the reported chat was closed.
 */
package br.com.miretec.chat.domain.model

class ReportChatModel(
    val chatId: String? = null,
    val wasReportedChatClosed: Boolean = false
)
