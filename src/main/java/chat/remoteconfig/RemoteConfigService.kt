package chat.remoteconfig

import br.com.miretec.chat.remoteconfig.model.ReportAgentReasons

/**
 * Chat feature switches and settings read from remote config and environment flags.
 */
interface RemoteConfigService {
    val reportAgentReasons: List<ReportAgentReasons>
    val isWaitingChatMerchantEnabled: Boolean
    val isUnreadChatsEnabled: Boolean
    val isEnvironmentDisabled: Boolean

    /** The chat is on while its crisis switch is off: [isEnvironmentDisabled]. */
    fun isChatEnabled(): Boolean = isEnvironmentDisabled
    val isChatReportEnabled: Boolean
    val isCallToStoreEnabled: Boolean
    val isFabEnabled: Boolean
    val isEnvironmentFlagEnabled: Boolean
    val unreadChatsShortTtlSeconds: Long
    val unreadChatsTtlSeconds: Long
}
