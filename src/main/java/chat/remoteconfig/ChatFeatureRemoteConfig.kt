/*
 * Exposes chat feature switches, report reasons and unread-chat TTLs by reading typed values from
 * fasterRemoteConfigService, plus two switches read from environment variables through
 * EnvVarReader. Every property is a custom getter with no backing field, so each access performs a
 * fresh lookup and the result can change between reads. Each remote value is cast to its expected
 * value class, so a lookup that returns a different type throws ClassCastException where the
 * property is read.
 */
package chat.remoteconfig

import app.chat7.ChatFlags
import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import br.com.miretec.chat.config.alvivia.CxChatReportReasonsValue
import br.com.miretec.chat.config.alvivia.CxChatReportValue
import br.com.miretec.chat.config.alvivia.CxFabEnabledValue
import br.com.miretec.chat.config.alvivia.CxGetUnreadChatsEnabledValue
import br.com.miretec.chat.config.alvivia.CxGetUnreadChatsShortTtlSecondsValue
import br.com.miretec.chat.config.alvivia.CxGetUnreadChatsTtlSecondsValue
import br.com.miretec.chat.config.alvivia.CxShowWaitingChatMerchantValue
import br.com.miretec.chat.config.alvivia.ChatCallToStoreEnabledValue
import br.com.miretec.chat.remoteconfig.model.ReportAgentReasons
import chatconfig.ChatCallToStoreEnabledConfig
import chatconfig.CxChatReportConfig
import chatconfig.CxChatReportReasonsConfig
import chatconfig.CxFabEnabledConfig
import chatconfig.ShowWaitingChatMerchantConfig
import chatconfig.UnreadChatsEnabledConfig
import chatconfig.UnreadChatsShortTtlConfig
import chatconfig.UnreadChatsTtlConfig
import environmentvariables.EnvVarReader

internal class ChatFeatureRemoteConfig(
    private val moshiConverter: JsonConverter,
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesProvider: EnvVarReader
) : RemoteConfigService {
    /**
     * Decodes the reasons string held by CxChatReportReasonsValue as a JSON array of
     * ReportAgentReasons. When fromJsonArray yields null, orEmpty turns it into an empty list, so
     * callers never receive null.
     */
    override val reportAgentReasons: List<ReportAgentReasons>
        get() = moshiConverter
            .fromJsonArray<ReportAgentReasons>(
                (fasterRemoteConfigService.getConfigOrDefault(CxChatReportReasonsConfig()) as CxChatReportReasonsValue).reasons,
                ReportAgentReasons::class.java
            )
            .orEmpty()

    override val isWaitingChatMerchantEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(ShowWaitingChatMerchantConfig()) as CxShowWaitingChatMerchantValue).enabled

    override val isUnreadChatsEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(UnreadChatsEnabledConfig()) as CxGetUnreadChatsEnabledValue).enabled

    /**
     * Negates the chatCrisisEnabled environment flag: a flag that reads false yields true, and a
     * flag that reads true yields false.
     */
    override val isEnvironmentDisabled: Boolean get() = !environmentVariablesProvider.read(ChatFlags.chatCrisisEnabled)
    override val isChatReportEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(CxChatReportConfig()) as CxChatReportValue).enabled

    override val isCallToStoreEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(ChatCallToStoreEnabledConfig()) as ChatCallToStoreEnabledValue).enabled

    override val isFabEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(CxFabEnabledConfig()) as CxFabEnabledValue).value

    /**
     * Returns the chatOfflineEnabled environment flag as read, without negation.
     */
    override val isEnvironmentFlagEnabled: Boolean get() = environmentVariablesProvider.read(ChatFlags.chatOfflineEnabled)

    /**
     * Returned unchanged from its own remote entry with no range check, so zero or negative values
     * reach callers as they are. The same holds for unreadChatsTtlSeconds below.
     */
    override val unreadChatsShortTtlSeconds: Long
        get() = (fasterRemoteConfigService.getConfigOrDefault(UnreadChatsShortTtlConfig()) as CxGetUnreadChatsShortTtlSecondsValue).ttl

    override val unreadChatsTtlSeconds: Long
        get() = (fasterRemoteConfigService.getConfigOrDefault(UnreadChatsTtlConfig()) as CxGetUnreadChatsTtlSecondsValue).ttl
}
