/*
 * Implements both chat tracking interfaces in one class. Each callback maps its arguments onto one
 * analytics event and sends it, while sendChatBbxError builds an error report instead. Chat types
 * pass through the injected ChatTypeEventMapper before their enum name is sent, statuses and inbox
 * tabs are mapped by local helpers, and the injected clock supplies the current time for order
 * age. The class keeps no mutable state, so calls need no particular order.
 */
package analytics6

import analytics.events5.AppChatReportEvent
import analytics.events5.AppGarreRaEvent
import analytics.events5.CallbackChatPushAllowedEvent
import analytics.events5.CallbackChatSendMsg
import analytics.events5.ClickInboxChat
import analytics.events5.ClickUnsentMessage
import analytics.events5.ClickInboxFab
import analytics.events5.ClickOpenChat
import analytics.events5.ClickWaitingChat
import analytics.events5.ChatSummaryCacheUsedEvent
import analytics.events5.EventChatPushRequested
import analytics.events5.EventChatStarted
import analytics.events5.FabDraggedEvent
import analytics.events5.OrderHelpClickReportChatEvent
import analytics.events5.ShowInboxFabEvent
import analytics.events5.ViewChatReport
import analytics.events5.ViewChatScreen
import analytics.events5.ViewChatSurvey
import analytics.events5.ViewFraudDialog
import analytics.events5.ViewInboxScreen
import analytics.events5.ViewUnsentMessage
import analytics11.AnalyticsTracker
import analytics11.ProviderType.AMPLITUDE
import analytics11.ProviderType.FASTER
import app.analytics.events6.AnalyticsEvent
import app.chat.factories.ChatTypeEventMapper
import app.chat2.ChatTrackingEvents
import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.ui.Clock2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatPushAction
import br.com.miretec.chat.domain.model.ChatStatus
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.domain.model.ChatTypeEvent
import br.com.miretec.chat.domain.model.InboxTabType
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import network.NetworkMessage

/**
 * Forwards chat events to the analytics providers and reports chat errors through the error
 * reporter. Most events go to FASTER and AMPLITUDE; the cache-summary event and the
 * ChatEventTracker events (open, send, close) go to FASTER only.
 */
internal class ChatAnalyticsTracker(
    private val analytics: AnalyticsTracker,
    private val backendEventsUseCases: ErrorReporter,
    private val chatTypeToChatTypeEventModel: ChatTypeEventMapper,
    private val dateProvider: Clock2
) : ChatTrackingEvents, ChatEventTracker {

    /**
     * Shared sender for the open, send and close callbacks, which pass only ids and need no
     * provider list of their own.
     */
    private fun track(event: AnalyticsEvent) {
        analytics.sendEvent(event, listOf(FASTER))
    }

    /**
     * The open callback is sent as a ViewUnsentMessage event, and send and close below as
     * ViewFraudDialog and ClickUnsentMessage. The event class, not the method name, decides what
     * the providers receive.
     */
    override fun trackOpen(chatId: String, orderId: String?) {
        track(
            ViewUnsentMessage(
                chatId = chatId,
                orderId = orderId
            )
        )
    }

    override fun trackSend(chatId: String, orderId: String?) {
        track(
            ViewFraudDialog(
                chatId = chatId,
                orderId = orderId
            )
        )
    }

    override fun trackClose(chatId: String, orderId: String?) {
        track(
            ClickUnsentMessage(
                chatId = chatId,
                orderId = orderId
            )
        )
    }

    override fun trackChatLoaded(chatId: String, chatSupported: Boolean) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        analytics.sendEvent(EventChatPushRequested(chatId, chatSupported), eventsTracked)
    }

    override fun trackPushAction(chatId: String, action: ChatPushAction) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)
        // The provider sees the enum constant's name in lower case, so a constant named
        // SOME_ACTION is sent as "some_action".
        val finalPushStatus = action.name.lowercase()

        analytics.sendEvent(CallbackChatPushAllowedEvent(chatId, finalPushStatus), eventsTracked)
    }

    override fun trackInboxTabSelected(
        success: Boolean,
        error: String?,
        unreadCount: Int,
        selectedTabType: InboxTabType,
        isOffline: Boolean,
    ) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)
        val tab = selectedTabType.mapTabType()

        analytics.sendEvent(ViewInboxScreen(success, error, unreadCount, tab, isOffline), eventsTracked)
    }

    override fun trackChatClosed(requestId: String, orderId: String?, chatType: ChatType) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        // The chat type is sent as the name of the mapped ChatTypeEvent constant, not as the
        // domain type's own name.
        analytics.sendEvent(
            OrderHelpClickReportChatEvent(orderId, requestId, chatTypeToChatTypeEventModel.mapFrom(chatType).name),
            eventsTracked
        )
    }

    override fun trackChatRead(
        protocol: String,
        chatType: ChatType,
        orderId: String?
    ) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        analytics.sendEvent(
            ViewChatSurvey(orderId, protocol, chatType?.mapTypeEvent()?.name),
            eventsTracked
        )
    }

    override fun trackChatMessageResult(
        chatType: ChatType,
        chatId: String,
        success: Boolean?,
        errorMessage: String?,
        typeMessage: String?,
        orderId: String?,
        containsPhoneNumber: Boolean
    ) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        // A null typeMessage becomes an empty string, but errorMessage and success are forwarded
        // as they are, null included.
        analytics.sendEvent(
            CallbackChatSendMsg(
                errorMessage,
                chatTypeToChatTypeEventModel.mapFrom(chatType).name,
                chatId,
                success,
                typeMessage.orEmpty(),
                orderId,
                containsPhoneNumber
            ),
            eventsTracked
        )
    }

    override fun trackChatUnreadCount(chatId: String, unreadMessagesCount: Int) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        analytics.sendEvent(
            ClickInboxChat(chatId, unreadMessagesCount),
            eventsTracked
        )
    }

    override fun trackChatAttachment(
        orderUuid: String?,
        channelId: String,
        attachmentId: String,
        chatType: ChatType,
        attachmentType: String,
        fileName: String
    ) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        // Attachment data rides in a report event's fields: the attachment type as reason, the
        // file name as description, the attachment id as reasonKey and the channel id as
        // requestId.
        analytics.sendEvent(
            AppChatReportEvent(
                reason = attachmentType,
                description = fileName,
                agent = chatTypeToChatTypeEventModel.mapFrom(chatType).name,
                requestId = channelId,
                orderUuid = orderUuid,
                reasonKey = attachmentId
            ),
            eventsTracked
        )
    }

    override fun sendChatBbxError(appBbxErrorCode: BackendErrorCode, chatError: ChatError, chatId: String?, type: ChatType?) {
        // All three start unset, so error kinds without their own branch are still reported, with
        // a null domain and description and network error false.
        var errorCode: String? = null
        var errorDescription: String? = null
        var networkError = false
        when (chatError) {
            is ChatError.Network -> {
                // A Network error whose message is a NetworkMessage supplies that message's domain
                // and description. When the cast fails or a field is null, the code falls back to
                // "[Network Error]" and to chatError.message itself.
                errorCode = (chatError.message as? NetworkMessage)?.errorDomain ?: "[Network Error]"
                errorDescription = (chatError.message as? NetworkMessage)?.errorDescription ?: chatError.message
                // Only this branch can set the network flag, which comes from the error's own
                // isConnectionError.
                networkError = chatError.isConnectionError
            }
            is ChatError.InvalidChatId -> {
                // Each of these kinds gets a fixed bracketed code and a plain description.
                errorCode = "[Invalid ChatId]"
                errorDescription = "Invalid Chat Id"
            }
            is ChatError.MissingMessage -> {
                errorCode = "[Missing Message]"
                errorDescription = "Missing Massage"
            }
            is ChatError.MissingChatInfo -> {
                errorCode = "[Missing Chat Info]"
                errorDescription = "Missing Chat Info"
            }
            is ChatError.UserNotLogged -> {
                errorCode = "[User Not Logged]"
                errorDescription = "User Not Logged"
            }
            ChatError.HugeGapDetected,
            ChatError.RetrievingUserLogged,
            ChatError.UserNotConnected,
            ChatError.ChatDisabled,
            ChatError.UninitializedProvider,
            is ChatError.InboxFallback,
            ChatError.MissingInboxCache,
            ChatError.ErrorCompressingImage,
            ChatError.Timeout -> {
                // reported without error domain or description
            }
        }

        // The report is always sent, whichever branch ran. The extra text embeds nulls literally:
        // a null chatId and a null type give "chatId: null - chatType: null - network error:
        // false".
        backendEventsUseCases.appErrorReport(
            id = appBbxErrorCode,
            errorDomain = errorCode,
            errorDescription = errorDescription,
            extra = "chatId: $chatId - chatType: ${type?.let { chatTypeToChatTypeEventModel.mapFrom(it) }} - network error: $networkError"
        )
    }

    /**
     * A rated chat is sent as a ShowInboxFabEvent. Likewise trackChatsListed sends ClickInboxFab
     * and trackChatTicketCreated sends FabDraggedEvent.
     */
    override fun trackChatRated(channelId: String, orderUuid: String?) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        analytics.sendEvent(
            ShowInboxFabEvent(channelId, orderUuid),
            eventsTracked
        )
    }

    override fun trackChatsListed(origin: String, orderUuid: String, unreadCount: Int?, chatIds: String?) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        analytics.sendEvent(
            ClickInboxFab(origin, orderUuid, unreadCount, chatIds),
            eventsTracked
        )
    }

    override fun trackChatUnreadMessages(orderUuid: String, chatType: ChatType, unreadMessages: Int?, isChatEnabled: Boolean) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        analytics.sendEvent(
            ClickWaitingChat(orderUuid, chatTypeToChatTypeEventModel.mapFrom(chatType).name, unreadMessages, isChatEnabled),
            eventsTracked
        )
    }

    override fun trackChatAvailability(hasOrders: Boolean, hasAnyConversation: Boolean, cacheSeconds: Int) {
        // Cache use goes only to FASTER, and the seconds are sent as text, so 300 becomes ttl
        // "300".
        val eventsTracked = listOf(FASTER)

        analytics.sendEvent(
            ChatSummaryCacheUsedEvent(hasOrders, hasAnyConversation, ttl = cacheSeconds.toString()),
            eventsTracked
        )
    }

    override fun trackChatStatusChanged(
        conversationId: String?,
        success: Boolean,
        errorMessage: String?,
        chatType: ChatType?,
        protocol: String?,
        ticketNumber: String?,
        chatStatus: ChatStatus?,
        isOffline: Boolean
    ) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        // Both chat type and status are optional. A null type gives a null name, and a null status
        // skips findChatStatus and is sent as null.
        analytics.sendEvent(
            ViewChatScreen(
                success,
                errorMessage,
                chatType?.mapTypeEvent()?.name,
                protocol,
                chatStatus?.let { findChatStatus(it) },
                ticketNumber,
                conversationId,
                isOffline
            ),
            eventsTracked
        )
    }

    override fun trackChatSurveySubmitted(
        chatId: String,
        orderUuid: String?,
        nps: Number?,
        ticketNumber: String?,
        chatType: ChatType?,
        rating: Number?,
        solved: Boolean?,
        comment: String?
    ) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        // The arguments here are positional. A null rating is sent as -1, the tags slot gets an
        // empty string, the chat type name is null when no type is given, and the review type is
        // RESOLUTION.
        analytics.sendEvent(
            AppGarreRaEvent(
                orderUuid,
                nps,
                chatType.mapTypeEvent()?.name,
                rating ?: -1,
                solved,
                comment,
                ticketNumber,
                "",
                chatId,
                AppGarreRaEvent.ReviewType.RESOLUTION
            ),
            eventsTracked
        )
    }

    override fun chatStarted(
        requestId: String?,
        chatType: ChatType?,
        detailUuId: String?,
        order: OrderDetail?,
        success: Boolean,
        origin: String?
    ) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        // Order fields are read only when an order is present, but the order age is always
        // computed. With no order it counts from time zero, as secondsSinceOrderCreated shows.
        analytics.sendEvent(
            EventChatStarted(
                order?.id,
                origin,
                detailUuId,
                chatType.mapTypeEvent()?.name,
                order?.getExpectedDeliveryTimeInMinutes(),
                requestId,
                success,
                order?.lastStatus?.name,
                order.secondsSinceOrderCreated()
            ),
            eventsTracked
        )
    }

    override fun trackChatPageViewed(chatType: ChatType?, errorMessage: String?) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        analytics.sendEvent(
            ViewChatReport(chatType.mapTypeEvent()?.name, errorMessage),
            eventsTracked
        )
    }

    override fun trackChatTabViewed(channelId: String, chatType: ChatType?) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        // This event maps the type with ChatTypeEvent.fromType instead of the injected mapper. It
        // also sends the name lowercased, unlike the other events, which send the name unchanged.
        analytics.sendEvent(
            ClickOpenChat(channelId, chatType?.let { ChatTypeEvent.fromType(it).name.lowercase() }),
            eventsTracked
        )
    }

    override fun trackChatTicketCreated(channelId: String, orderUuid: String?) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        analytics.sendEvent(
            FabDraggedEvent(channelId, orderUuid),
            eventsTracked
        )
    }

    /**
     * Looks up the screen status whose rawValue equals the domain status name, ignoring case. An
     * unmatched status is reported as OPEN.
     */
    private fun findChatStatus(chatStatus: ChatStatus): ViewChatScreen.ChatStatus2 {
        return ViewChatScreen.ChatStatus2.values().find { it.rawValue.equals(chatStatus.name, ignoreCase = true) }
            ?: ViewChatScreen.ChatStatus2.OPEN
    }

    /**
     * A null-tolerant wrapper over the mapper: a null type yields null instead of calling mapFrom.
     */
    private fun ChatType?.mapTypeEvent() = this?.let { chatTypeToChatTypeEventModel.mapFrom(it) }

    /**
     * The when covers both tab types as an expression, so adding a tab type stops compilation
     * until it gets a mapping here.
     */
    private fun InboxTabType.mapTabType() = when (this) {
        InboxTabType.ONGOING -> ViewInboxScreen.InboxTab.OPEN
        InboxTabType.CLOSED -> ViewInboxScreen.InboxTab.CLOSED
    }

    /**
     * Computes whole seconds between now and the order's creation from millisecond timestamps,
     * truncating. Now 1,000,000 ms and created 400,500 ms give 599,500 ms, so 599. A missing order
     * or creation date counts from 0 ms, so the result is then seconds since the epoch.
     */
    private fun OrderDetail?.secondsSinceOrderCreated(): Long {
        val now = dateProvider.currentDate().time
        val orderCreated = this?.createdDate?.time ?: 0L
        return (now - orderCreated) / 1000L
    }
}
