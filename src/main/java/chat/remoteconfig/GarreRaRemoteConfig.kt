/*
 * Derives all four GarreRaConfig properties from one ChatSupportReviewV2Value entry. The enabled
 * flag is used as is, and order is mapped through RoutingPriority.fromType. The agent_tags and
 * support_tags strings are decoded as JSON arrays. Each public getter calls supportReviewV2Value,
 * which does its own lookup, so reading several properties performs several lookups rather than
 * taking them from one snapshot.
 */
package chat.remoteconfig

import app.chat3.GarreRaEvent
import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import br.com.miretec.chat.config.alvivia.ChatSupportReviewV2Value
import br.com.miretec.chat.config.model.ChatAgentReviewResponse
import br.com.miretec.chat.config.model.ChatResolutionReviewRemoteConfigResponse
import chatconfig.ChatSupportReviewV2Config
import error.logging.ErrorLogger
import support.timeout.RoutingPriority

class GarreRaRemoteConfig(
    private val moshiConverter: JsonConverter,
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val commonErrorLogger: ErrorLogger
) : GarreRaConfig {
    override val isEnabled: Boolean get() = supportReviewV2Value.enabled
    override val order: RoutingPriority get() = RoutingPriority.fromType(supportReviewV2Value.order)
    override val agentReviews: List<ChatAgentReviewResponse>
        get() = parseAgentReviews(supportReviewV2Value.agent_tags)

    override val resolutionReviews: List<ChatResolutionReviewRemoteConfigResponse>
        get() = parseResolutionReviews(supportReviewV2Value.support_tags)

    /**
     * Has no backing field: every access casts a fresh getConfigOrDefault result and throws
     * ClassCastException if any other type comes back.
     */
    private val supportReviewV2Value: ChatSupportReviewV2Value get() =
        fasterRemoteConfigService.getConfigOrDefault(ChatSupportReviewV2Config()) as ChatSupportReviewV2Value

    /**
     * Decode failures are logged as ParseChatAgentReviewOptions. A null result becomes an empty
     * list.
     */
    private fun parseAgentReviews(configValue: String): List<ChatAgentReviewResponse> = moshiConverter
        .fromJsonArray<ChatAgentReviewResponse>(
            configValue,
            ChatAgentReviewResponse::class.java,
            { commonErrorLogger.log(GarreRaEvent.ParseChatAgentReviewOptions(it)) }
        ).orEmpty()

    /**
     * Follows the same flow as parseAgentReviews but logs ParseChatResolutionReviewOptions
     * instead.
     */
    private fun parseResolutionReviews(configValue: String): List<ChatResolutionReviewRemoteConfigResponse> = moshiConverter
        .fromJsonArray<ChatResolutionReviewRemoteConfigResponse>(
            configValue,
            ChatResolutionReviewRemoteConfigResponse::class.java,
            { commonErrorLogger.log(GarreRaEvent.ParseChatResolutionReviewOptions(it)) }
        ).orEmpty()
}
