/*
 * Wraps domain chat messages, plus date markers, as the rows of the chat list. Each row type
 * implements accept by passing itself to ChatElementTypeFactory.typeOf, so the overload chosen for
 * its own static type yields the row's Int type. Adding a row therefore needs a matching typeOf
 * overload in the factory. User and Agent pairs wrap the same message class, so whoever builds the
 * list decides which side a message goes on.
 */
package chat.ui.model

import br.com.miretec.chat.domain.model.ChatMessage
import chat.ui.ChatElementTypeFactory
import chat.ui.ChatElementVisitable
import java.util.Date

/**
 * Sealed, so a when over ChatViewItem must cover every row below or use else.
 */
sealed interface ChatViewItem : ChatElementVisitable {

    data class UserMessageViewItem(val message: ChatMessage.TextMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            // The static type of this picks the typeOf overload, so each class needs its own copy
            // of this body.
            return typeFactory.typeOf(this)
        }
    }

    /**
     * Same TextMessage as the user row; only the class, and so the typeOf overload, tells the
     * sides apart.
     */
    data class AgentMessageViewItem(val message: ChatMessage.TextMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }


    /**
     * The only row holding a Date instead of a ChatMessage.
     */
    data class DateViewItem(val date: Date) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }

    /**
     * Data classes, so two rows wrapping equal messages compare equal.
     */
    data class SolvedViewItem(val message: ChatMessage.SolvedChatMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }

    data class EvaluationViewItem(val message: ChatMessage.ChatEvaluationMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }

    /**
     * Image rows wrap MediaMessage; the User and Agent classes again differ only in type.
     */
    data class UserImageMessageViewItem(val media: ChatMessage.MediaMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }

    data class AgentImageMessageViewItem(val media: ChatMessage.MediaMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }

    data class SystemMessageViewItem(val message: ChatMessage.SystemMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }

    data class UserItemSummaryViewItem(val message: ChatMessage.ItemSummaryMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }

    data class AgentItemSummaryViewItem(val message: ChatMessage.ItemSummaryMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }

    /**
     * Album rows exist only for the user side; no agent counterpart is declared.
     */
    data class UserAlbumViewItem(val mediaAlbum: ChatMessage.AlbumMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }


    data class SafetyMessageViewItem(val message: ChatMessage.SafetyMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }

    data class FinishChatViewItem(val message: ChatMessage.FinishChatMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }

    data class ButtonGroupMessageViewItem(val message: ChatMessage.ButtonGroupMessage) : ChatViewItem {
        override fun accept(typeFactory: ChatElementTypeFactory): Int {
            return typeFactory.typeOf(this)
        }
    }
}
