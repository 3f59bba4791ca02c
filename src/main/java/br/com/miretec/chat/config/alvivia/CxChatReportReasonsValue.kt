/*
 * Holds JSON text that lists report reasons for two agents, "driver" and "merchant", with four
 * reasons each. Each reason has a key, a display title, and the flags showConfirmationText and
 * sendToHelp. By default only the two harassment reasons set showConfirmationText. Only the
 * driver's "other" reason sets sendToHelp, while the merchant's "other" leaves it false.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class CxChatReportReasonsValue(
    val reasons: String = "[{\"agent\":\"driver\",\"reasons\":[{\"reason\":\"report__chat_driver__rude\",\"title\":\"Falta de educação\",\"showConfirmationText\":false,\"sendToHelp\":false},{\"reason\":\"report__chat_driver__impacient\",\"title\":\"Entregador impaciente\",\"showConfirmationText\":false,\"sendToHelp\":false},{\"reason\":\"report__chat_driver__harassment\",\"title\":\"Assédio\",\"showConfirmationText\":true,\"sendToHelp\":false},{\"reason\":\"report__chat_driver__other\",\"title\":\"Outros problemas\",\"showConfirmationText\":false,\"sendToHelp\":true}]},{\"agent\":\"merchant\",\"reasons\":[{\"reason\":\"report__chat_merchant__rude\",\"title\":\"Falta de educação\",\"showConfirmationText\":false,\"sendToHelp\":false},{\"reason\":\"report__chat_merchant__impacient\",\"title\":\"Atendente impaciente\",\"showConfirmationText\":false,\"sendToHelp\":false},{\"reason\":\"report__chat_merchant__harassment\",\"title\":\"Assédio\",\"showConfirmationText\":true,\"sendToHelp\":false},{\"reason\":\"report__chat_merchant__other\",\"title\":\"Outros\",\"showConfirmationText\":false,\"sendToHelp\":false}]}]"
)
