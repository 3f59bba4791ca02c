/*
 * Models every kind of entry a chat can show as one sealed hierarchy, so a `when` over
 * `ChatMessage` must cover every subtype. Each subtype supplies its own `createdAt`, and those
 * that also implement `AuthorMessage` record through `isFromUser` whether the user sent them.
 */
package br.com.miretec.chat.domain.model

import br.com.miretec.chat.domain.model.message.button.ButtonMessage
import java.util.Date

sealed class ChatMessage {
    /**
     * Nullable because some subtypes default it to null. Others default to `Date()`, taken at
     * construction.
     */
    abstract val createdAt: Date?

    data class SystemMessage(
        val id: String,
        override val createdAt: Date = Date(),
        val body: String? = null,
        val title: String? = null,
    ) : ChatMessage()

    /**
     * Data-class equality includes `createdAt`, so two otherwise identical messages built at
     * different milliseconds are not equal.
     */
    data class TextMessage(
        val id: String,
        override val createdAt: Date = Date(),
        override val isFromUser: Boolean = false,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val body: String? = null,
        val contentDescription: String,
        val isClickEnabled: Boolean,
    ) : ChatMessage(), AuthorMessage

    data class MediaMessage(
        val id: String,
        override val createdAt: Date = Date(),
        override val isFromUser: Boolean = false,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val contentType: MediaContentType = MediaContentType.Invalid,
        val url: String? = null,
        val thumb: String? = null,
        val credentials: String? = null,
    ) : ChatMessage(), AuthorMessage {

        /**
         * True only when neither flag is set. For example, `isLoading=false` with `isError=true`
         * gives false.
         */
        fun hasUploadEnded(): Boolean = isError.not() && isLoading.not()

        /**
         * `Invalid` is the default when no content type is given.
         */
        enum class MediaContentType {
            Image,
            Invalid
        }
    }

    /**
     * Has no defaults, so the caller must supply the time and author.
     */
    data class AlbumMessage(
        val id: String,
        override val createdAt: Date,
        override val isFromUser: Boolean,
        val albumImages: List<MediaMessage>,
    ) : ChatMessage(), AuthorMessage

    data class ItemSummaryMessage(
        val id: String,
        override val createdAt: Date = Date(),
        override val isFromUser: Boolean = false,
        val title: String,
        val comment: String,
        val items: List<ItemMessage>,
        val contentDescription: String,
    ) : ChatMessage(), AuthorMessage

    data class SafetyMessage(
        override val createdAt: Date = Date(),
        val content: String,
        val link: String,
    ) : ChatMessage()

    /**
     * Carries resource ids rather than text, and `createdAt` stays null unless it is given.
     */
    data class FinishChatMessage(
        override val createdAt: Date? = null,
        val titleRes: Int,
        val buttonTitleRes: Int,
    ) : ChatMessage()

    data class SolvedChatMessage(
        val chatStatus: ChatStatus,
        val chatType: ChatType,
        override val createdAt: Date? = null,
    ) : ChatMessage()

    data class ButtonGroupMessage(
        val id: String,
        val title: String?,
        val buttons: List<ButtonMessage>,
        override val createdAt: Date? = null,
    ) : ChatMessage()

    /**
     * The two flags are independent, so any of the four combinations can be built.
     */
    data class ChatEvaluationMessage(
        val isChatEvaluated: Boolean,
        val isChatClosed: Boolean,
        override val createdAt: Date? = null,
    ) : ChatMessage()
}
