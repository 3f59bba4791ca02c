/*
 * Sends the close-chat experiment clicks to FASTER: one event when a chat item is clicked and one
 * per option answer. The declined and confirmed events differ only in their state. A missing
 * contact reason is sent as an empty string.
 */
package analytics6

import analytics.events5.ClickChatAutoResolutionExperiment
import analytics.events5.ClickChatAutoResolutionOptionExperiment
import analytics11.AnalyticsTracker
import analytics11.ProviderType.FASTER
import br.com.miretec.chat.domain.model.ChatModel
import chat.close.CloseChatEventModel

internal class ChatCloseTracker(private val analytics: AnalyticsTracker) : ChatEventListener2 {

    /**
     * Called for the decline option. sendClickOptionConfirmEvent below builds the same event with
     * CONFIRMED.
     */
    override fun sendClickOptionDeclineEvent(closeChatEventModel: CloseChatEventModel) {
        analytics.sendEvent(
            ClickChatAutoResolutionOptionExperiment(
                orderId = closeChatEventModel.orderId,
                channelId = closeChatEventModel.chatId,
                contactReason = closeChatEventModel.contactReason.orEmpty(),
                state = ClickChatAutoResolutionOptionExperiment.OptionState.DECLINED
            ),
            listOf(FASTER)
        )
    }

    /**
     * The item click takes its order id from the chat's orderInfo.orderUuid, while the option
     * events use the close model's orderId.
     */
    override fun sendClickItemEvent(chat: ChatModel) {
        analytics.sendEvent(
            ClickChatAutoResolutionExperiment(
                orderId = chat.orderInfo.orderUuid,
                channelId = chat.id,
                contactReason = chat.contactReason.orEmpty()
            ),
            listOf(FASTER)
        )
    }

    override fun sendClickOptionConfirmEvent(closeChatEventModel: CloseChatEventModel) {
        analytics.sendEvent(
            ClickChatAutoResolutionOptionExperiment(
                orderId = closeChatEventModel.orderId,
                channelId = closeChatEventModel.chatId,
                contactReason = closeChatEventModel.contactReason.orEmpty(),
                state = ClickChatAutoResolutionOptionExperiment.OptionState.CONFIRMED
            ),
            listOf(FASTER)
        )
    }
}
