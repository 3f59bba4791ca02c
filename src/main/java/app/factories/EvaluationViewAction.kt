/*
 * Lists the actions the chat evaluation screen sends to its view model: two stateless singletons
 * and InitializeAction, which carries the chat identifiers. InitializeAction hand-writes value
 * equality, hashing and toString over its four fields.
 */
package app.factories

import br.com.miretec.chat.domain.model.ChatType

sealed class EvaluationViewAction {

    object EvaluateAction : EvaluationViewAction()
    object CloseAction : EvaluationViewAction()

    class InitializeAction(
        val chatId: String,
        val chatExternalId: String?,
        val orderUuid: String?,
        val chatType: ChatType?
    ) : EvaluationViewAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InitializeAction) return false

            if (chatId != other.chatId) return false
            if (chatExternalId != other.chatExternalId) return false
            if (orderUuid != other.orderUuid) return false
            if (chatType != other.chatType) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the field hashes together with multiplier 31, and each null field adds 0, so
            // equal actions always hash alike.
            var result = chatId.hashCode()
            result = 31 * result + (chatExternalId?.hashCode() ?: 0)
            result = 31 * result + (orderUuid?.hashCode() ?: 0)
            result = 31 * result + (chatType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Prints under the label Initialize rather than the class name.
            return "Initialize(chatId=$chatId, chatExternalId=$chatExternalId, " +
                    "orderUuid=$orderUuid, chatType=$chatType)"
        }
    }
}
