/*
 * Implements ChatEventsUseCases with an injected Analytics dependency and keeps the chat-view
 * event name and its order and restaurant attribute keys as private constants.
 */
package br.com.miretec.core.events.model

import br.com.miretec.core.analytics.Analytics
import javax.inject.Inject

class AppChatEventsUseCases @Inject constructor(
    private val analytics: Analytics
) : ChatEventsUseCases {

    companion object {
        private const val EVENT_VIEW_CHAT = "View Chat"

        private const val ATTRIBUTE_ORDER_ID = "Order Id"
        private const val ATTRIBUTE_ORDER_STATUS = "Order Status"
        private const val ATTRIBUTE_TOTAL_ORDERS = "Total Orders"
        private const val ATTRIBUTE_RESTAURANT_TYPE = "Restaurant Type"
    }
}
