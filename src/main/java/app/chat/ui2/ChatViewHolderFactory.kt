/*
 * Turns an adapter view type into a holder, pairing each type key with one ChatView implementation
 * and its typed holder. Keys are a mix of literal numbers and ChatItemTypes constants. Most views
 * are built with both the parent and the shared listener. DateView, SolvedChatViewHolder and
 * ComposeViewHolder take only the parent. Any key with no branch gets the spacer holder.
 */
package app.chat.ui2

import android.view.ViewGroup
import chat.resources.ChatItemTypes
import chat.ui.AlbumMessageViewHolder
import chat.ui.ChatEvaluationViewHolder
import chat.ui.ActionItemViewHolder
import chat.ui.ChatSafetyViewHolder
import chat.ui.ComposeViewHolder
import chat.ui.DateView
import chat.ui.FinishChatView
import chat.ui.MediaItemViewHolder
import chat.ui.SolvedChatViewHolder
import chat.ui.SummaryItemViewHolder
import chat.ui.TextItemViewHolder
import chat.ui.TypingIndicatorView
import chat.ui.UserImageView
import chat.ui.ChatSpacerView
import chat.ui.model.ChatViewItem

class ChatViewHolderFactory {
    /**
     * Called from onCreateViewHolder; the listener is handed to each view that needs callbacks.
     */
    fun createHolder(
        parent: ViewGroup,
        type: Int,
        listener: ChatItemListener
    ): ChatViewHolder<ChatViewItem> {
        // Each holder is typed to one item subtype and T is contravariant, so the upcast is
        // unchecked. Generics are erased, so the cast itself always succeeds. A mismatched item
        // only fails later, with a ClassCastException inside bindItem. That means the item's
        // accept result must pick the holder built for its subtype.
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            1 -> ChatHeaderHolder(
                view = TextItemViewHolder(
                    parent,
                    listener
                )
            ) as ChatViewHolder<ChatViewItem>
            2 -> ChatButtonHolder(
                view = DateView(
                    parent
                )
            ) as ChatViewHolder<ChatViewItem>
            3 -> ChatRatingHolder(
                view = SolvedChatViewHolder(
                    parent
                )
            ) as ChatViewHolder<ChatViewItem>
            5 -> ChatOptionsHolder(
                view = ChatEvaluationViewHolder(
                    parent,
                    listener
                )
            ) as ChatViewHolder<ChatViewItem>
            // `when` takes the first branch that matches, so a ChatItemTypes constant equal to an
            // earlier literal would never reach its own branch.
            ChatItemTypes.USER_IMAGE -> ChatEmptyHolder(
                view = UserImageView(
                    parent,
                    listener
                )
            ) as ChatViewHolder<ChatViewItem>
            ChatItemTypes.AGENT_IMAGE -> ChatFormHolder(
                view = MediaItemViewHolder(
                    parent,
                    listener
                )
            ) as ChatViewHolder<ChatViewItem>
            4 -> ChatInfoHolder(
                view = ComposeViewHolder(
                    parent
                )
            ) as ChatViewHolder<ChatViewItem>
            6 -> TypingIndicatorHolder(
                view = TypingIndicatorView(
                    parent,
                    listener
                )
            ) as ChatViewHolder<ChatViewItem>
            7 -> AlbumMessageHolder(
                view = SummaryItemViewHolder(
                    parent,
                    listener
                )
            ) as ChatViewHolder<ChatViewItem>
            ChatItemTypes.CHAT_VIEW_LINK -> ChatLinkHolder(
                view = AlbumMessageViewHolder(
                    parent,
                    listener
                )
            ) as ChatViewHolder<ChatViewItem>
            8 -> MediaHolder(
                view = FinishChatView(
                    parent,
                    listener
                )
            ) as ChatViewHolder<ChatViewItem>
            ChatItemTypes.CAROUSEL -> ChatCarouselHolder(
                view = ChatSafetyViewHolder(
                    parent,
                    listener
                )
            ) as ChatViewHolder<ChatViewItem>
            9 -> ChatSummaryHolder(
                view = ActionItemViewHolder(
                    parent,
                    listener
                )
            ) as ChatViewHolder<ChatViewItem>
            else -> ChatSpacerHolder(
                view = ChatSpacerView(
                    parent,
                    listener
                )
            ) as ChatViewHolder<ChatViewItem>
        }
    }
}
