/*
 * Turns chat messages into text descriptions built from string templates. A text message becomes
 * its content plus a time-and-status suffix. An order summary becomes its title, item list and
 * comment plus the same suffix, which both public methods get from buildTimeStatus.
 */
package app.di.orders3

import app.date.getDateFormat
import app.res.ResourceIdsMain
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.OrderSummaryMessageModel
import br.com.miretec.chat.domain.model.TextMessageModel
import br.com.miretec.chat.domain.model.isFailure
import app.ui.StringResolver
import util.numeric.toIntOrZero

class ChatMessageFormatter(
    private val resourcesProvider: StringResolver
) {

    private fun resolveStatusRes(message: ChatMessageModel, belongsToUser: Boolean): Int {
        // Failure is checked first, so a failed message uses the failed template even when the
        // current user sent it.
        return when {
            message.status.isFailure -> ResourceIdsMain.chat_message_time_failed
            belongsToUser -> ResourceIdsMain.chat_message_time_sent
            else -> ResourceIdsMain.chat_message_time_received
        }
    }

    /**
     * Hour and minute are formatted separately in 24-hour form, so a message created at 14:07
     * passes "14" and "07" to the template.
     */
    private fun buildTimeStatus(message: ChatMessageModel, belongsToUser: Boolean): String {
        return resourcesProvider.formatString(
            resolveStatusRes(message, belongsToUser),
            getDateFormat("HH").format(message.createdAt),
            getDateFormat("mm").format(message.createdAt)
        )
    }

    fun formatTextMessage(message: TextMessageModel): String {
        return resourcesProvider.formatString(
            ResourceIdsMain.chat_text_message_description,
            message.content,
            buildTimeStatus(message, belongsToUser = message.belongsToCurrentUser)
        )
    }

    fun formatOrderSummary(message: OrderSummaryMessageModel): String {
        // Items are joined with ", ", each built from its quantity and title, and an empty item
        // list puts an empty string into the template.
        return resourcesProvider.formatString(
            ResourceIdsMain.chat_order_summary_description,
            message.title,
            message.items
                .joinToString(separator = ", ") { item ->
                    resourcesProvider.formatString(
                        ResourceIdsMain.chat_order_summary_item,
                        item.quantity.toIntOrZero(),
                        item.title
                    )
                },
            message.comment,
            buildTimeStatus(message, belongsToUser = message.belongsToCurrentUser)
        )
    }
}
