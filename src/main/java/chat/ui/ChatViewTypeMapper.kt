/*
 * Maps each chat item type to the integer view type that a list uses to choose a holder. Ten types
 * get the fixed literals 0 to 9, one each, and four get layout resource ids from LayoutRes. The
 * overload is picked at compile time from the argument's static type, so callers need the concrete
 * item type.
 */
package chat.ui

import app.res.LayoutRes
import chat.ui.model.ChatViewItem

class ChatViewTypeMapper : ChatElementTypeFactory {
    override fun typeOf(chatElement: ChatViewItem.UserMessageViewItem) = 0
    /**
     * Layout ids and the literals share one value space, so these ids must differ from 0 to 9 for
     * the view types to stay distinct.
     */
    override fun typeOf(chatElement: ChatViewItem.UserImageMessageViewItem) = LayoutRes.userImageMessage
    override fun typeOf(chatElement: ChatViewItem.UserItemSummaryViewItem) = 6
    override fun typeOf(chatElement: ChatViewItem.AgentMessageViewItem) = 1
    override fun typeOf(chatElement: ChatViewItem.AgentItemSummaryViewItem) = 7
    override fun typeOf(chatElement: ChatViewItem.SafetyMessageViewItem) = LayoutRes.safetyMessage
    override fun typeOf(chatElement: ChatViewItem.SystemMessageViewItem) = 4
    override fun typeOf(chatElement: ChatViewItem.SolvedViewItem) = 3
    override fun typeOf(chatElement: ChatViewItem.EvaluationViewItem) = 5
    override fun typeOf(chatElement: ChatViewItem.AgentImageMessageViewItem) = LayoutRes.agentImageMessage
    override fun typeOf(chatElement: ChatViewItem.FinishChatViewItem) = 8
    override fun typeOf(chatElement: ChatViewItem.UserAlbumViewItem) = LayoutRes.userAlbum
    override fun typeOf(chatElement: ChatViewItem.DateViewItem) = 2
    override fun typeOf(chatElement: ChatViewItem.ButtonGroupMessageViewItem) = 9
}
