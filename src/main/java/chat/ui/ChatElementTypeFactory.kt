/*
 * Declares one typeOf overload per chat view item type, and each returns an Int view type. Kotlin
 * picks an overload from the static type of its argument, so a caller holding a specific item
 * subtype reaches that subtype's overload. ChatElementVisitable.accept takes this factory, which
 * lets each element call the overload for its own type.
 */
package chat.ui

import chat.ui.model.ChatViewItem.AgentImageMessageViewItem
import chat.ui.model.ChatViewItem.AgentItemSummaryViewItem
import chat.ui.model.ChatViewItem.AgentMessageViewItem
import chat.ui.model.ChatViewItem.ButtonGroupMessageViewItem
import chat.ui.model.ChatViewItem.DateViewItem
import chat.ui.model.ChatViewItem.EvaluationViewItem
import chat.ui.model.ChatViewItem.FinishChatViewItem
import chat.ui.model.ChatViewItem.SafetyMessageViewItem
import chat.ui.model.ChatViewItem.SolvedViewItem
import chat.ui.model.ChatViewItem.SystemMessageViewItem
import chat.ui.model.ChatViewItem.UserAlbumViewItem
import chat.ui.model.ChatViewItem.UserImageMessageViewItem
import chat.ui.model.ChatViewItem.UserItemSummaryViewItem
import chat.ui.model.ChatViewItem.UserMessageViewItem

/**
 * No overload has a default body, so a new item type needs a new overload here and an
 * implementation in every factory.
 */
interface ChatElementTypeFactory {

    fun typeOf(chatElement: UserMessageViewItem): Int

    fun typeOf(chatElement: UserImageMessageViewItem): Int

    fun typeOf(chatElement: UserItemSummaryViewItem): Int

    fun typeOf(chatElement: AgentMessageViewItem): Int

    fun typeOf(chatElement: AgentItemSummaryViewItem): Int

    fun typeOf(chatElement: SafetyMessageViewItem): Int

    fun typeOf(chatElement: SystemMessageViewItem): Int

    fun typeOf(chatElement: SolvedViewItem): Int

    fun typeOf(chatElement: EvaluationViewItem): Int

    fun typeOf(chatElement: AgentImageMessageViewItem): Int

    fun typeOf(chatElement: FinishChatViewItem): Int

    fun typeOf(chatElement: UserAlbumViewItem): Int

    fun typeOf(chatElement: DateViewItem): Int

    fun typeOf(chatElement: ButtonGroupMessageViewItem): Int
}
