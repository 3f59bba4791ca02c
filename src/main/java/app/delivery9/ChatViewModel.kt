/*
 * Derives chat UI state for an order-waiting screen from a few mutable flags and counters, and
 * exposes one-shot commands through actions. Derived values are built by merging source live data
 * with toSource, addSource2 and addSource3, then mapping them with combine. Each derived value is
 * recomputed from the current source values, so callers only need to set the source fields.
 * chatSessionActive and merchantReachable feed four of the derived values, and chatEnabled picks
 * between the description and plain text variants.
 */
package app.delivery9

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.common.orTrue
import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.livedata.addSource2
import app.livedata.addSource3
import app.livedata.toSource
import app.order.display.WaitingChatComponent
import br.com.miretec.chat.domain.model.ChatType
import chat.params.CreateChatParams
import resources.StringResourceIds
import validation.ViewModelBase

class ChatViewModel() : ViewModelBase() {

    val actions = SingleLiveEvent2<Action>()

    val chatOpen = MutableLiveData<Boolean>().apply { value = false }
    val callEnabled = MutableLiveData<Boolean>().apply { value = false }
    val chatEnabled = MutableLiveData<Boolean>().apply { value = true }
    val loading = MutableLiveData<Boolean>().apply { value = false }
    val merchantReachable = MutableLiveData<Boolean>().apply { value = false }
    val chatSessionActive = DistinctLiveData<Boolean>().apply { value = false }
    val unreadCount = MutableLiveData<Int>().apply { value = 0 }
    val unreadMessages = MutableLiveData<Int>().apply { value = 0 }
    val pendingCount = MutableLiveData<Int>().apply { value = 0 }

    // Sum of the three counters, treating missing values as zero
    val totalUnread = unreadCount.toSource()
        .addSource2(unreadMessages)
        .addSource3(pendingCount)
        .combine { unread, messages, pending ->
            (unread ?: 0) + (messages ?: 0) + (pending ?: 0)
        }
        .distinctUntilChanged()

    /**
     * True only when both the session flag and merchantReachable are exactly true; a null in
     * either counts as false.
     */
    val canSendMessage = chatSessionActive.toSource()
        .addSource2(merchantReachable)
        .combine { active, enabled ->
            active == true && enabled == true
        }

    /**
     * True when either flag is exactly true, so a null in both hides the banner.
     */
    val showBanner = chatSessionActive.toSource()
        .addSource2(merchantReachable)
        .combine { active, enabled ->
            active == true || enabled == true
        }

    /**
     * Picks the active badge only when the session is active and merchantReachable is exactly
     * false. For example, active true with merchantReachable null gives chatBadgeDefault, because
     * null is not equal to false.
     */
    val badgeCount = chatSessionActive.toSource()
        .addSource2(merchantReachable)
        .combine { active, enabled ->
            if (active == true && enabled == false) StringResourceIds.chatBadgeActive else StringResourceIds.chatBadgeDefault
        }

    /**
     * With chat enabled, builds the merchant-waiting component with a description from the first
     * text id; otherwise it builds the plain merchant-waiting component from the second id.
     */
    private fun selectStatusText(isChatEnabled: Boolean, chatEnabledTextId: Int, chatDisabledTextId: Int): WaitingChatComponent {
        return when (isChatEnabled) {
            true -> WaitingChatComponent.merchantWaitingWithDescription(chatEnabledTextId)
            else -> WaitingChatComponent.merchantWaiting(chatDisabledTextId)
        }
    }
    
    /**
     * The lambda names do not follow the sources: active is chatSessionActive, enabled is
     * merchantReachable and chatActive is chatEnabled.
     */
    val chatAvailabilityText = chatSessionActive.toSource()
        .addSource2(merchantReachable)
        .addSource3(chatEnabled)
        .combine { active, enabled, chatActive ->
            when {
                // Waiting-merchant texts are used only for an inactive session with a reachable
                // merchant. Any other mix, nulls included, falls through to the active texts.
                active == false && enabled == true -> {
                    selectStatusText(chatActive.orTrue(), StringResourceIds.orderTracking_chatInfo_waitingMerchant, StringResourceIds.orderTracking_chatInfo_textBox_waitingMerchant_title_disabled)
                }

                else -> {
                    selectStatusText(chatActive.orTrue(), StringResourceIds.orderTracking_chatInfo_active, StringResourceIds.orderTracking_chatInfo_highlight_disabled)
                }
            }
        }

    /**
     * Maps the chatEnabled flag alone to the driver-waiting component, with or without a
     * description.
     */
    val chatStatusText = chatEnabled.toSource()
        .map {
            when (it.orTrue()) {
                true -> WaitingChatComponent.driverWaitingWithDescription()
                else -> WaitingChatComponent.driverWaiting()
            }
        }

    /**
     * Commands for the observing screen. OpenChat allows both the chat id and the chat params to
     * be null.
     */
    sealed class Action {
        object ShowChatUnavailable : Action()
        object ShowChatHelp : Action()
        data class OpenCallToRestaurant(val orderUuid: String, val merchantPhoneNumber: String) : Action()

        data class OpenChat(
            val chatId: String?,
            val chatParams: CreateChatParams?,
        ) : Action()

        data class OpenDelayedOrderDialog(
            val message: String,
            val title: String,
            val orderId: String,
            val chatType: ChatType
        ) : Action()

        data class OpenFirstMessageDialog(
            val chatType: ChatType,
            val orderUuid: String,
            val recipientName: String
        ) : Action()

        data class StoreContactScreening(val recipientName: String, val chatType: ChatType, val orderUuid: String) : Action()
    }
}
