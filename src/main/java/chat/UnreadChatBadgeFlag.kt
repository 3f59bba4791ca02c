package chat

import chat.remoteconfig.RemoteConfigService

class UnreadChatBadgeFlag(private val chatRemoteConfigService: RemoteConfigService) : ShouldShowChatBadge {
    /**
     * The unread badge follows the unread chats switch.
     */
    override fun invoke(): Boolean = chatRemoteConfigService.isUnreadChatsEnabled
}
