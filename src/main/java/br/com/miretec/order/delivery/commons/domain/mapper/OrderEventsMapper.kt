/*
 * Converts the raw order-event list from the API into typed domain events, one per response and in
 * the same order. Each response's value is parsed to an OrderStatus, which picks one of the
 * generate functions through a single when expression. Most generators read from the optional
 * metadata and return null when a field they need is missing. A null result is replaced by a
 * DefaultEvent through orDefaultEvent, so every response still produces an event. Payment errors
 * take a longer path: the error metadata is repacked into a payment API response and handed to the
 * injected mapper.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import app.common.orFalse
import app.core.mapping.Mapper
import app.date.orNow
import date.parseDate
import date.parseTimestamp
import app.payment.action.contract.ProcessPaymentResponseToPaymentActionModelMapper
import app.ui.longCentsToDecimal
import util.numeric.toIntOrZero
import br.com.miretec.order.delivery.commons.data.api.OrderEventsMetadataResponse
import br.com.miretec.order.delivery.commons.data.api.OrderEventsResponse
import br.com.miretec.order.delivery.commons.domain.model.AgentType
import br.com.miretec.order.delivery.commons.domain.model.AtParkConfirmedEvent
import br.com.miretec.order.delivery.commons.domain.model.CancellationRequest
import br.com.miretec.order.delivery.commons.domain.model.CancelledEvent
import br.com.miretec.order.delivery.commons.domain.model.CancelledRequestFailedEvent
import br.com.miretec.order.delivery.commons.domain.model.ChangePreparationTimeEvent
import br.com.miretec.order.delivery.commons.domain.model.ChatDriverCreatedEvent
import br.com.miretec.order.delivery.commons.domain.model.ChatMerchantCreatedEvent
import br.com.miretec.order.delivery.commons.domain.model.ChatMerchantEnabledEvent
import br.com.miretec.order.delivery.commons.domain.model.ChatSupportCreatedEvent
import br.com.miretec.order.delivery.commons.domain.model.CollectedEvent
import br.com.miretec.order.delivery.commons.domain.model.DefaultEvent
import br.com.miretec.order.delivery.commons.domain.model.DriverEvent
import br.com.miretec.order.delivery.commons.domain.model.DriverType
import br.com.miretec.order.delivery.commons.domain.model.EnableTipEvent
import br.com.miretec.order.delivery.commons.domain.model.EnableTrackingEvent
import br.com.miretec.order.delivery.commons.domain.model.HandshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import br.com.miretec.order.delivery.commons.domain.model.LevelType
import br.com.miretec.order.delivery.commons.domain.model.NotificationType
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitFailed
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitted
import br.com.miretec.order.delivery.commons.domain.model.PatchRequested
import br.com.miretec.order.delivery.commons.domain.model.PaymentErrorEvent
import br.com.miretec.order.delivery.commons.domain.model.PaymentErrorEventData
import br.com.miretec.order.delivery.commons.domain.model.PaymentGroupResultEvent
import br.com.miretec.order.delivery.commons.domain.model.PlacedAtBoxEvent
import br.com.miretec.order.delivery.commons.domain.model.ReceivedTipEvent
import br.com.miretec.order.delivery.commons.domain.model.ReviewCreated
import br.com.miretec.order.delivery.commons.domain.model.ReviewReplied
import br.com.miretec.payment.api.models.PaymentExpectedActionResponse
import br.com.miretec.payment.api.models.ProcessPaymentExpectedActionResponse
import br.com.miretec.payment.api.models.ProcessPaymentExpectedAdditionalData
import java.util.Date

/**
 * Stateless apart from the injected payment mapper, which only the payment-error path uses, so one
 * instance can map any number of lists.
 */
class OrderEventsMapper(
    private val processPaymentResponseToPaymentActionModel: ProcessPaymentResponseToPaymentActionModelMapper
) : Mapper<List<OrderEventsResponse>, List<OrderEvent>> {

    /**
     * The output always has the same size and order as the input, because each response maps to
     * exactly one event. An empty list gives an empty list.
     */
    override fun mapFrom(from: List<OrderEventsResponse>): List<OrderEvent> =
        from.map(::mapOrderEventResponse)

    /**
     * The status is parsed once and passed to each generator, so the generators do not parse it
     * again.
     */
    private fun mapOrderEventResponse(orderEventsResponse: OrderEventsResponse): OrderEvent {
        val orderStatus = getOrderStatus(orderEventsResponse)

        // The whole when expression has a nullable type because some branches can return null. The
        // trailing orDefaultEvent turns any null into a DefaultEvent, so callers never see null. A
        // status with no branch goes to the else arm, which builds the DefaultEvent directly.
        return when (orderStatus) {
            OrderStatus.ASSIGN_DRIVER -> generateAssignDriverEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.ENABLE_TRACKING -> generateEnableTrackingEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.COLLECTED -> generateCollectedEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.CHAT_MERCHANT_ENABLED -> generateChatMerchantEnabledEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.CHAT_DRIVER_CREATED -> generateChatDriverCreatedEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.CHAT_SUPPORT_CREATED -> generateChatSupportCreatedEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.CHAT_MERCHANT_CREATED -> generateChatMerchantCreatedEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.PICKUP_AREA_ASSIGNED -> generateAtParkConfirmed(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.CANCELLED -> generateCancelledEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.CANCELLATION_REQUEST_FAILED -> generateCancelledRequestFailedEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.CANCELLATION_REQUESTED -> generateCancellationRequestEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.REVIEW_CREATED -> generateReviewCreated(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.REVIEW_REPLIED -> generateReviewReplied(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.PATCH_REQUESTED -> generatePatchRequestedEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.PATCH_COMMITTED -> generatePatchCommittedEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.PATCH_COMMIT_FAILED -> generatePatchCommitFailedEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            // Both DECLINED and CREATED are read as payment errors. Either becomes a
            // PaymentErrorEvent only when metadata carries a paymentError, and otherwise falls
            // back to a DefaultEvent.
            OrderStatus.DECLINED,
            OrderStatus.CREATED -> generatePaymentErrorEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.ENABLE_TIP -> generateEnableTipEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.RECEIVE_ORDER_TIP -> generateReceivedOrderTipEvent(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            OrderStatus.PLACED_AT_BOX -> generatePlacedAtBox(
                orderStatus = orderStatus,
                orderEventsResponse = orderEventsResponse
            )
            // These three generators take no status argument and set their own fixed OrderStatus,
            // which is the same one this branch matched.
            OrderStatus.HANDSHAKE_CODE_VALUE -> generateHandshakeEvent(orderEventsResponse)
            OrderStatus.PAYMENT_GROUP_RESULT -> generatePaymentGroupResultEvent(orderEventsResponse)
            OrderStatus.CHANGE_PREPARATION_TIME -> generateChangePreparationTimeEvent(orderEventsResponse)
            else -> generateDefaultEvent(orderEventsResponse, orderStatus)
        }.orDefaultEvent(orderEventsResponse)
    }

    /**
     * Needs updatedDeliveryTime. If it or the metadata is missing, the result is null and the
     * caller substitutes a DefaultEvent. The inner return leaves the whole function with the
     * event, which gives the same result as producing it as the value of let.
     */
    private fun generateChangePreparationTimeEvent(orderEventsResponse: OrderEventsResponse): ChangePreparationTimeEvent? =
        orderEventsResponse.metadata?.let {
            val updatedDeliveryTime = it.updatedDeliveryTime ?: return@let null

            return ChangePreparationTimeEvent(
                orderStatus = OrderStatus.CHANGE_PREPARATION_TIME,
                date = orderEventsResponse.getEventDate(),
                updatedDeliveryTime = updatedDeliveryTime
            )
        }

    /**
     * All three of qrCode, location and firstCode are required. They are checked in that order,
     * and the first null one ends the let with null, so the later fields are not read.
     */
    private fun generatePlacedAtBox(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): PlacedAtBoxEvent? =
        orderEventsResponse.metadata?.let {
            // Destructuring a Triple whose arguments each use an elvis return checks all three
            // fields in one expression. firstCode becomes the event's code.
            val (qrCode, location, firstCode) = Triple(
                first = it.qrCode ?: return@let null,
                second = it.location ?: return@let null,
                third = it.firstCode ?: return@let null
            )

            return PlacedAtBoxEvent(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                qrCode = qrCode,
                location = location,
                code = firstCode
            )
        }

    /**
     * A missing tip gives null and so a DefaultEvent. A tip of zero is still mapped to a
     * ReceivedTipEvent, because only null is rejected.
     */
    private fun generateReceivedOrderTipEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): ReceivedTipEvent? =
        orderEventsResponse.metadata?.let {
            // The tip is widened to Long before longCentsToDecimal, which takes a Long receiver.
            val tip = it.tip?.toLong() ?: return@let null

            return ReceivedTipEvent(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                tipReceived = tip.longCentsToDecimal()
            )
        }

    /**
     * Never returns null and ignores metadata. Whenever the status is ENABLE_TIP the event always
     * has enableTip set to true.
     */
    private fun generateEnableTipEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): EnableTipEvent =
        EnableTipEvent(
            orderStatus = orderStatus,
            date = orderEventsResponse.getEventDate(),
            enableTip = true
        )

    /**
     * Needs metadata.paymentError. code, title, message and localizedMessage are copied as they
     * are, and expectedAction is read from the nested data, which may be absent. generateData runs
     * only when paymentError is present.
     */
    private fun generatePaymentErrorEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): PaymentErrorEvent? =
        orderEventsResponse.metadata?.let {
            val paymentError = it.paymentError ?: return@let null

            return PaymentErrorEvent(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                code = paymentError.code,
                title = paymentError.title,
                message = paymentError.message,
                localizedMessage = paymentError.localizedMessage,
                expectedAction = paymentError.data?.expectedAction,
                data = generateData(paymentError)
            )
        }

    /**
     * Builds a payment API response from the error, passes it through the injected
     * ProcessPaymentResponseToPaymentActionModelMapper, and wraps the resulting model as
     * PaymentActionError. The payment mapper's rules therefore decide what action model a payment
     * error produces.
     */
    private fun generateData(paymentErrorData: OrderEventsMetadataResponse.PaymentError): PaymentErrorEventData =
        paymentErrorData
            .buildProcessPaymentResponse()
            .let { response ->
                processPaymentResponseToPaymentActionModel.map(response)
            }
            .let { paymentActionModel -> PaymentErrorEventData.PaymentActionError(paymentActionModel = paymentActionModel) }

    /**
     * Every argument is positional, so each value's slot in these constructors decides which field
     * it fills. Reordering or adding a value shifts every field after it. When data is null, every
     * data-derived slot is null and only message and localizedMessage carry values.
     */
    private fun OrderEventsMetadataResponse.PaymentError.buildProcessPaymentResponse(): PaymentExpectedActionResponse =
        PaymentExpectedActionResponse(
            null,
            null,
            message,
            localizedMessage,
            ProcessPaymentExpectedActionResponse(
                data?.expectedAction,
                null,
                null,
                ProcessPaymentExpectedAdditionalData(
                    data?.directoryServerId,
                    data?.publicKey,
                    data?.paymentId,
                    data?.serverTransId,
                    data?.acsTransID,
                    data?.acsReferenceNumber,
                    data?.identifier,
                    data?.signedContent,
                    data?.messageVersion,
                    null,
                    data?.ticketAuthUrl,
                    data?.cardTokenId,
                    data?.paymentMethodId,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        )

    /**
     * Like the tip event, this never returns null and always sets enableTracking to true, whatever
     * the metadata holds.
     */
    private fun generateEnableTrackingEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): EnableTrackingEvent =
        EnableTrackingEvent(
            orderStatus = orderStatus,
            date = orderEventsResponse.getEventDate(),
            enableTracking = true
        )

    /**
     * driverName is the only required field. driverId and driverPhotoUrl may be null in the event,
     * and the modal string is handed to DriverType.parse whatever its value.
     */
    private fun generateAssignDriverEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): DriverEvent? =
        orderEventsResponse.metadata?.let {
            val name = it.driverName

            // The explicit null check returns from let with null, so a nameless driver yields a
            // DefaultEvent rather than a DriverEvent.
            if (name == null) {
                return@let null
            }

            DriverEvent(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                uuid = it.driverId,
                name = name,
                photoUrl = it.driverPhotoUrl,
                modal = DriverType.parse(mode = it.modal)
            )
        }

    /**
     * Only the metadata itself is required. stopsToDelivery goes through toIntOrZero, so the event
     * is built even when that field is missing.
     */
    private fun generateCollectedEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): CollectedEvent? =
        orderEventsResponse.metadata?.let {
            CollectedEvent(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                stopsToDelivery = it.stopsToDelivery.toIntOrZero()
            )
        }

    /**
     * Never null. When metadata is absent, allowedStatus is null but the event is still produced.
     */
    private fun generateChatMerchantEnabledEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): ChatMerchantEnabledEvent =
        ChatMerchantEnabledEvent(
            orderStatus = orderStatus,
            date = orderEventsResponse.getEventDate(),
            allowedStatus = orderEventsResponse.metadata?.constraintStatus
        )

    /**
     * Once metadata exists, a missing chatId becomes an empty string instead of rejecting the
     * event. The two chat generators below follow the same rule.
     */
    private fun generateChatDriverCreatedEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): ChatDriverCreatedEvent? =
        orderEventsResponse.metadata?.let {
            ChatDriverCreatedEvent(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                chatId = it.chatId.orEmpty()
            )
        }

    private fun generateChatSupportCreatedEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): ChatSupportCreatedEvent? =
        orderEventsResponse.metadata?.let {
            ChatSupportCreatedEvent(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                chatId = it.chatId.orEmpty()
            )
        }

    private fun generateChatMerchantCreatedEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): ChatMerchantCreatedEvent? =
        orderEventsResponse.metadata?.let {
            ChatMerchantCreatedEvent(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                chatId = it.chatId.orEmpty()
            )
        }

    /**
     * Both the pickup area code and the type must be present. If either is null, the status
     * PICKUP_AREA_ASSIGNED falls back to a DefaultEvent.
     */
    private fun generateAtParkConfirmed(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): AtParkConfirmedEvent? =
        orderEventsResponse.metadata?.let {
            // Pairing the two fields lets them be destructured and checked together. After the
            // null check, smart casts let them be passed as non-null.
            val (code, type) = Pair(it.pickupAreaCode, it.pickupAreaType)

            if (code == null || type == null) {
                return@let null
            }

            AtParkConfirmedEvent(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                pickupAreaType = type,
                pickupAreaCode = code
            )
        }

    /**
     * cancelCode is required here, unlike the cancellation-failure event below where it is
     * optional. The inner return exits the function directly with the event.
     */
    private fun generateCancelledEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): CancelledEvent? =
        orderEventsResponse.metadata?.let {
            val code = it.cancelCode ?: return@let null
            return CancelledEvent(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                cancelCode = code.toInt()
            )
        }

    /**
     * Never null. cancelCode stays null when either the metadata or the code is missing, and
     * otherwise it is converted with toInt().
     */
    private fun generateCancelledRequestFailedEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): CancelledRequestFailedEvent =
        CancelledRequestFailedEvent(
            orderStatus = orderStatus,
            date = orderEventsResponse.getEventDate(),
            cancelCode = orderEventsResponse.metadata?.cancelCode?.toInt()
        )

    /**
     * Reads nothing beyond status and date, so it is always produced and never falls back.
     */
    private fun generateCancellationRequestEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): CancellationRequest =
        CancellationRequest(
            orderStatus = orderStatus,
            date = orderEventsResponse.getEventDate()
        )

    /**
     * Needs metadata only. score and comment are passed as they are and may be null in the event.
     */
    private fun generateReviewCreated(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): ReviewCreated? =
        orderEventsResponse.metadata?.let {
            ReviewCreated(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                score = it.score,
                comment = it.comment
            )
        }

    /**
     * Same rule as review creation, adding reply and customerId, each of which may be null.
     */
    private fun generateReviewReplied(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): ReviewReplied? =
        orderEventsResponse.metadata?.let {
            ReviewReplied(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                score = it.score,
                reply = it.reply,
                comment = it.comment,
                customerId = it.customerId
            )
        }

    /**
     * Both patchId and patchApprovalTimeout are required. The timeout string goes through
     * parseDate and then orNow before it reaches approvalTimeout. The three type fields go through
     * their own fromString parsers whatever their value.
     */
    private fun generatePatchRequestedEvent(
        orderStatus: OrderStatus,
        orderEventsResponse: OrderEventsResponse
    ): PatchRequested? =
        orderEventsResponse.metadata?.let {
            val patchId = it.patchId ?: return@let null
            val timeout = it.patchApprovalTimeout ?: return@let null

            return@let PatchRequested(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                patchId = patchId,
                approvalTimeout = timeout.parseDate().orNow(),
                notificationType = NotificationType.fromString(it.patchNotificationType),
                agent = AgentType.fromString(it.patchAgent),
                changeLevelType = LevelType.fromString(it.patchChangeLevel)
            )
        }

    /**
     * Only patchId is required. Unlike the request event, it also records the approving agent and
     * has no timeout.
     */
    private fun generatePatchCommittedEvent(orderStatus: OrderStatus, orderEventsResponse: OrderEventsResponse): PatchCommitted? =
        orderEventsResponse.metadata?.let {
            val patchId = it.patchId ?: return@let null

            return@let PatchCommitted(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                patchId = patchId,
                agent = AgentType.fromString(it.patchAgent),
                approvalAgent = AgentType.fromString(it.approvalPatchAgent),
                notificationType = NotificationType.fromString(it.patchNotificationType),
                changeLevelType = LevelType.fromString(it.patchChangeLevel)
            )
        }

    /**
     * Same as the committed event except that it carries no notificationType.
     */
    private fun generatePatchCommitFailedEvent(orderStatus: OrderStatus, orderEventsResponse: OrderEventsResponse): PatchCommitFailed? =
        orderEventsResponse.metadata?.let {
            val patchId = it.patchId ?: return@let null

            return@let PatchCommitFailed(
                orderStatus = orderStatus,
                date = orderEventsResponse.getEventDate(),
                patchId = patchId,
                agent = AgentType.fromString(it.patchAgent),
                approvalAgent = AgentType.fromString(it.approvalPatchAgent),
                changeLevelType = LevelType.fromString(it.patchChangeLevel)
            )
        }

    /**
     * Needs metadata.handshake. A missing isHandshakeContactless flag counts as false through
     * orFalse, and the source string goes to HandshakeSourceOfCode.parse.
     */
    private fun generateHandshakeEvent(orderEventsResponse: OrderEventsResponse): HandshakeEvent? =
        orderEventsResponse.metadata?.let {
            val handshake = it.handshake ?: return@let null
            return@let HandshakeEvent(
                orderStatus = OrderStatus.HANDSHAKE_CODE_VALUE,
                date = orderEventsResponse.getEventDate(),
                handshakeCode = handshake.code,
                sourceOfCode = HandshakeSourceOfCode.parse(handshake.sourceOfCode),
                isContactless = it.isHandshakeContactless.orFalse()
            )
        }

    /**
     * A null paymentGroupResultStatus gives null and so a DefaultEvent. Any present status
     * produces the event.
     */
    private fun generatePaymentGroupResultEvent(orderEventsResponse: OrderEventsResponse): PaymentGroupResultEvent? =
        orderEventsResponse.metadata?.let {
            if (it.paymentGroupResultStatus == null) {
                return@let null
            }

            // Approval is an exact, case-sensitive match. "APPROVED" gives true, while "approved",
            // "DECLINED" or an empty string all give false.
            return PaymentGroupResultEvent(
                orderStatus = OrderStatus.PAYMENT_GROUP_RESULT,
                date = orderEventsResponse.getEventDate(),
                isPaymentApproved = it.paymentGroupResultStatus == "APPROVED"
            )
        }

    /**
     * Receives null whenever a generator rejects its input. The main mapper calls this without
     * orderStatus, so the default null makes generateDefaultEvent parse the status again from the
     * response.
     */
    private fun OrderEvent?.orDefaultEvent(
        orderEventsResponse: OrderEventsResponse,
        orderStatus: OrderStatus? = null
    ): OrderEvent =
        this ?: generateDefaultEvent(orderEventsResponse, orderStatus)

    /**
     * Builds the fallback from the status and date only. A status passed in is used as it is, and
     * a missing one is re-derived from the response value.
     */
    private fun generateDefaultEvent(
        orderEventsResponse: OrderEventsResponse,
        orderStatus: OrderStatus?
    ): DefaultEvent =
        DefaultEvent(
            orderStatus = orderStatus ?: getOrderStatus(orderEventsResponse),
            date = orderEventsResponse.getEventDate()
        )

    /**
     * The one place where a response's value becomes an OrderStatus. Both the main dispatch and
     * the fallback event depend on it.
     */
    private fun getOrderStatus(orderEventsResponse: OrderEventsResponse): OrderStatus =
        OrderStatus.parse(name = orderEventsResponse.value)

    /**
     * Every event's date comes from here: the response timestamp is parsed with parseTimestamp and
     * then passed through orNow.
     */
    private fun OrderEventsResponse.getEventDate(): Date = timestamp.parseTimestamp().orNow()
}
