/*
 * A chat message holding an optional title and a list of buttons, tagged with its author. A status
 * change yields a new copy instead of altering this instance.
 */
package br.com.miretec.chat.domain.model

import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel
import java.util.Date

data class ButtonGroupMessageModel(
        override val id: String,
        override val chatId: String,
        override val createdAt: Date,
        override val status: ChatMessageStatus,
        override val belongsToCurrentUser: Boolean,
        override val authorId: String,
        val title: String?,
        val buttons: List<ButtonMessageModel>
) : ChatMessageModel, AuthorMessageModel {

    /**
     * Data class copy keeps every other field, sharing the same button list, and replaces only the
     * status.
     */
    override fun copyWithUpdatedStatus(status: ChatMessageStatus): ChatMessageModel {
        return this.copy(status = status)
    }
}
