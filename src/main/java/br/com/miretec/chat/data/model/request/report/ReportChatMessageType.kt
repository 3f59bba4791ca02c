/*
 * Declares three fixed constants: MESG, FILE and ADMM, in that order.
 */
package br.com.miretec.chat.data.model.request.report

enum class ReportChatMessageType {
    MESG,
    FILE,
    ADMM
}
