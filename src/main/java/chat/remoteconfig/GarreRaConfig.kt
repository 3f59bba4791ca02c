/*
 * Contract for the GarreRa review options: the switch, the routing priority, and the agent and
 * resolution review lists.
 */
package chat.remoteconfig

import br.com.miretec.chat.config.model.ChatAgentReviewResponse
import br.com.miretec.chat.config.model.ChatResolutionReviewRemoteConfigResponse
import support.timeout.RoutingPriority

interface GarreRaConfig {
    val isEnabled: Boolean
    val order: RoutingPriority
    val agentReviews: List<ChatAgentReviewResponse>
    val resolutionReviews: List<ChatResolutionReviewRemoteConfigResponse>
}
