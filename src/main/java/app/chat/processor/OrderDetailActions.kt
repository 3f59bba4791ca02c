/*
 * Order-detail entry points: canRate passes the chat model and order detail to ratingPolicy, and
 * openOrderDetail calls openChat before it tries to dispatch OpenMimeRa.
 */
package app.chat.processor

import app.call.events.CallChannelKind
import chatusecase.RatingPolicy
import app.chat.ui.ChatHost
import app.order.di2.ChatAction2

interface OrderDetailActions : ChatActionDispatcher, ChatHost {
    val ratingPolicy: RatingPolicy

    val isReviewable: Boolean

    fun canRate(): Boolean {
        return ratingPolicy.isEligible(state.chatModel, state.orderDetail)
    }

    fun openOrderDetail(accessPoint: CallChannelKind) {
        openChat(accessPoint)
        sendMerchantContact()
    }

    private fun sendMerchantContact() {
        val detail = state.orderDetail
        val orderUuid = detail?.id
        val phoneNumber = detail?.merchant?.phoneNumber

        // Needs both the order id and the merchant phone; if either, or the whole order detail, is
        // missing, nothing is dispatched.
        if (orderUuid != null && phoneNumber != null) {
            dispatchAction(ChatAction2.OpenMimeRa(orderUuid, phoneNumber))
        }
    }
}
