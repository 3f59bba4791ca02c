package br.com.miretec.chat.domain.model

import java.util.Date

/**
 * Common chat internal message model
 *
 * All chats must be able to provide these basic information
 */
interface ChatMessageModel {

    /**
     * Chat message id unique identifier
     */
    val id: String

    /**
     * Chat context id unique identifier
     */
    val chatId: String

    /**
     * Date message is created
     */
    val createdAt: Date

    /**
     * Chat message current status
     */
    val status: ChatMessageStatus

    /**
     * Returns a new message rather than mutating, so implementations must keep every other field
     * unchanged.
     */
    fun copyWithUpdatedStatus(status: ChatMessageStatus): ChatMessageModel

    /**
     * Declared here so each implementation must define equality; data classes supply it from their
     * fields.
     */
    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int

    /**
     * These casts return null when the message is another type, so callers must handle null.
     */
    fun toSystemMessage(): SystemMessageModel? = this as? SystemMessageModel

    fun toAuthorMessage(): AuthorMessageModel? = this as? AuthorMessageModel

    fun toImageMessage(): ImageMessageModel? = this as? ImageMessageModel

    fun toTextMessage(): TextMessageModel? = this as? TextMessageModel
}
