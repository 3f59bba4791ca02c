/*
 * Serves orders, order details, events and tracking by combining a local cache with the remote
 * data source, and writes remote results back to the cache. Reads generally try the cache first
 * and go remote when the cache is empty, is bypassed or holds only fallback orders. When a remote
 * call fails with an HTTP code of 400 or more, previously cached data is returned instead: as a
 * plain success for order lists, or as a FallbackOrder error for a single order. getOrderContent
 * ties the pieces together in order: events first, which also refresh the cached detail, then the
 * detail, optional tracking and a possible forced refetch.
 */
package br.com.miretec.order.details.data.repository

import app.analytics9.WaitingEvents
import app.common.isTrue
import app.order.content.OrderContent
import app.order2.OrderEventProcessor
import app.orderError.OrderDomainError
import app.result2.Result2
import result.failure
import result.getOrNull
import result.map
import result.mapError
import result.onFailure
import result.onSuccess
import result.success
import br.com.miretec.order.delivery.commons.data.configuration.WaitingGoingToDestinationRemoteConfigService
import br.com.miretec.order.delivery.commons.domain.error.DeliveryErrorScenario
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.isConcludedOrCancelled
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.TrackDetail
import br.com.miretec.order.delivery.commons.domain.model.orderStatuses
import br.com.miretec.order.details.data.datasource.OrderLocalDataSource
import br.com.miretec.order.details.data.datasource.OrderRemoteDataSource
import dispatchers.DispatcherProvider
import error.logging.ErrorLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import util.numeric.toIntOrZero

private const val SMALLER_ERROR_HTTP_CODE = 400

/**
 * Remote errors are not passed through raw: every failure path goes through mapToRepositoryError,
 * a cache fallback or a MessageError built here.
 */
class OrderDefaultRepository(
    private val orderCache: OrderLocalDataSource,
    internal val orderRemoteDataSource: OrderRemoteDataSource,
    private val waitingEventsRouter: WaitingEvents,
    private val orderContentToOrderDetailMapper: OrderEventProcessor,
    private val dispatchers: DispatcherProvider,
    private val commonErrorLogger: ErrorLogger,
    private val goingToDestinationRemoteConfigService: WaitingGoingToDestinationRemoteConfigService
) : OrderRepository {

    /**
     * Both flows are exposed directly from the local cache; this class adds no mapping to them.
     */
    override fun getOrdersFlow(): Flow<List<OrderDetail>> = orderCache.ordersFlow

    override fun getHasLoadedOrders(): Flow<Boolean> = orderCache.hasLoadedOrdersFlow

    override suspend fun getOrders(
        page: Int,
        pageSize: Int?,
        shouldClearOrders: Boolean
    ): Result2<List<OrderDetail>, OrderRepository.Error> = withContext(dispatchers.ioDispatcher) {

        val ordersFromCache: List<OrderDetail> = orderCache.getOrders()

        // A negative page means the cached list may be served when it holds real orders
        val shouldForceRequest = page > -1
        // Example: page = ALL_ORDERS (-1) with three non-fallback cached orders returns them
        // without a request; if the cache is empty or holds only fallback orders, the list is
        // fetched instead.
        if (!shouldForceRequest && !ordersFromCache.shouldFetchOrderList()) {
            return@withContext ordersFromCache.success()
        }

        // Negative pages reach the remote source as page 0, so ALL_ORDERS falls back to the first
        // page.
        val pageParam = page.coerceAtLeast(minimumValue = 0)
        fetchAndSaveOrders(pageParam, ordersFromCache, pageSize, shouldClearOrders)
    }

    override suspend fun getOrderDetail(uuid: String, pollForResult: Boolean, avoidCache: Boolean): Result2<OrderDetail, OrderRepository.Error> =
        withContext(dispatchers.ioDispatcher) {
            // Skipping the cache with avoidCache also drops the cached copy used for the fallback
            // below, so a failing request then yields a plain mapped error.
            val orderFromCache = if (avoidCache) null else getOrderFromStorage(orderUuid = uuid).getOrNull()
            val isFallbackOrder = orderFromCache?.isFallback.isTrue()

            // A cached fallback order is never served directly; it triggers a remote request, and
            // it can still be returned again as FallbackOrder if that request fails with an HTTP
            // error.
            if (orderFromCache != null && !isFallbackOrder) {
                orderFromCache.success()
            } else {
                orderRemoteDataSource.getOrderByUuid(orderUuid = uuid, pollForResult)
                    .map {
                        // A successful remote detail is written to the cache before it is
                        // returned.
                        updateOrderOrSaveInStorage(it)
                        it
                    }.mapError {
                        val statusErrorCode = (it as? OrderRemoteDataSource.Error.NetworkError)?.httpCode
                        // Example: a cached order plus a NetworkError with code 503 becomes
                        // FallbackOrder(cached order, 503); a code below 400, a non-network error
                        // or no cached order goes through mapToRepositoryError.
                        if (statusErrorCode != null && statusErrorCode >= 400 && orderFromCache != null) {
                            OrderRepository.Error.FallbackOrder(orderDetail = orderFromCache, httpCode = statusErrorCode)
                        } else {
                            mapToRepositoryError(remoteError = it)
                        }
                    }
            }
        }

    override suspend fun getOrderContent(uuid: String): Result2<OrderContent, OrderRepository.Error> = withContext(dispatchers.ioDispatcher) {

        // Events are fetched first because getOrderEvents also merges them into the cached detail
        // that getOrderDetail then reads; a failed events call is treated as an empty list.
        val orderEventsResult = getOrderEvents(uuid)
        val orderEvents: List<OrderEvent> = if (orderEventsResult is Result2.Success) orderEventsResult.value else listOf()

        val orderDetailResult = getOrderDetail(uuid)
        // Only a Success counts; a FallbackOrder failure leaves orderDetail null here.
        var orderDetail: OrderDetail? = if (orderDetailResult is Result2.Success) orderDetailResult.value else null
        // Tracking is requested, and its ETA written into this detail, before any refetch below;
        // the result is null when the event statuses don't qualify.
        val trackDetailResult: Result2<TrackDetail, OrderRepository.Error>? = getTrackDetails(uuid, orderDetail, orderEvents)

        if (shouldFetchOrderDetailAgain(orderDetail, orderEvents)) {
            // The refetch bypasses the cache and polls; if it fails, orderDetail becomes null and
            // the whole call fails below, even though a detail was read earlier.
            val newOrderDetailResult = getOrderDetail(uuid, pollForResult = true, avoidCache = true)
            orderDetail = if (newOrderDetailResult is Result2.Success) newOrderDetailResult.value else null
        }

        // Success needs both a non-empty event list and a detail; otherwise the message records
        // which one was missing, e.g. "OrderEvents is empty and OrderDetail is not null".
        if (orderEvents.isNotEmpty() && orderDetail != null) {
            OrderContent(orderDetail, orderEvents, trackDetailResult).success()
        } else {
            val orderDetailLogMessage = "OrderEvents ${if (orderEvents.isEmpty()) "is empty" else "is not empty"} and OrderDetail ${if (orderDetail == null) "is null" else "is not null"}"
            OrderRepository.Error.MessageError(orderDetailLogMessage).failure()
        }
    }

    override suspend fun getOrderEvents(orderUuid: String): Result2<List<OrderEvent>, OrderRepository.Error> =
        when (val sortedEventsResult = orderRemoteDataSource.getOrderEvents(orderUuid).map { sortEvents(it) }) {
            is Result2.Success -> {
                // On success the sorted events are cached and then applied to the cached order
                // detail before they are returned.
                val events = sortedEventsResult.value
                orderCache.saveEvents(orderUuid, events)
                handleOrderDetailByEvents(orderUuid, events)
                events.success()
            }
            is Result2.Failure -> {
                val remoteError = sortedEventsResult.value
                // Only connection failures fall back to cached events; other remote errors are
                // mapped and returned.
                if (remoteError.isConnectionFailed()) {
                    getEventsFromCacheOrError(orderUuid)
                } else {
                    mapToRepositoryError(remoteError).failure()
                }
            }
        }

    override suspend fun updateOrderOrSaveInStorage(order: OrderDetail) {
        withContext(dispatchers.ioDispatcher) {
            orderCache.saveOrder(order)
        }
    }

    override suspend fun clearStorage() {
        // Unlike the clear in fetchAndSaveOrders, this call passes no shouldClearFallback argument
        // and does not switch to the IO dispatcher.
        orderCache.clearOrderList()
    }

    override suspend fun getResultForParkingSlot(parkSlotNumber: String, uuid: String): Result2<Unit, OrderRepository.Error> =
        orderRemoteDataSource.validateParkingSlot(parkSlotNumber, uuid)
            .mapError { mapToRepositoryError(remoteError = it) }

    override suspend fun confirmOrderReceived(
        orderUuid: String,
        orderType: String
    ): Result2<Unit, OrderRepository.Error> = orderRemoteDataSource.confirmOrderReceived(orderUuid)
        .map {
            // Both outcomes are reported to the waiting-events tracker before the result is
            // returned; failures also pass the remote error's message.
            callbackConfirmDelivery(orderUuid, true, orderType = orderType)
            it
        }.mapError {
            callbackConfirmDelivery(orderUuid, false, it, orderType)
            mapToRepositoryError(remoteError = it)
        }

    private suspend fun getTrackDetails(
        uuid: String,
        orderDetailResult: OrderDetail?,
        orderEvents: List<OrderEvent>
    ): Result2<TrackDetail, OrderRepository.Error>? {
        val orderStatus = orderEvents.orderStatuses()
        return if (shouldGetTrackDetail(orderStatus)) {
            getTrackDetailsAndUpdateETA(uuid, orderDetailResult)
        } else null
    }

    /**
     * Linear search of the whole cached list by id; a miss is a MessageError, which
     * handleOrderDetailByEvents logs and getOrderDetail treats as a cache miss through getOrNull.
     */
    private suspend fun getOrderFromStorage(orderUuid: String): Result2<OrderDetail, OrderRepository.Error> =
        withContext(dispatchers.ioDispatcher) {
            orderCache.getOrders()
                .firstOrNull { it.id == orderUuid }
                ?.success()
                ?: OrderRepository.Error.MessageError("Order not found in storage for update with the Events").failure()
        }

    private suspend fun fetchAndSaveOrders(
        page: Int,
        ordersFromCache: List<OrderDetail> = emptyList(),
        pageSize: Int?,
        shouldClearOrders: Boolean
    ): Result2<List<OrderDetail>, OrderRepository.Error> =
        orderRemoteDataSource.getOrdersList(page, pageSize)
            .map {
                // The clear happens only after the remote list has arrived, so a failed refresh
                // leaves the cache untouched.
                if (shouldClearOrders) orderCache.clearOrderList(shouldClearFallback = false)
                // ordersFromCache is the snapshot read before the clear, so the replace-or-append
                // decision compares against the earlier cache contents.
                saveOrUpdateOrdersInCache(page, ordersFromCache, ordersFromRemote = it)
                it
            }
            .mapError {
                val statusErrorCode = it.getHttpCode().toIntOrZero()

                // On HTTP errors the cached orders are returned instead of the failure
                if (ordersFromCache.isNotEmpty() && statusErrorCode >= 400) {
                    // This return leaves fetchAndSaveOrders itself, so the caller gets a success
                    // holding the cached list rather than a mapped error.
                    return ordersFromCache.success()
                }

                mapToRepositoryError(it)
            }

    private suspend fun handleOrderDetailByEvents(orderUuid: String, events: List<OrderEvent>) {
        // The cached order is combined with the events, passed through
        // OrderEventProcessor.process, and the processed detail is saved back; if the order isn't
        // cached, nothing is saved and a GenericError for the EVENTS scenario is logged.
        getOrderFromStorage(orderUuid)
            .onSuccess {
                OrderContent(it, events)
                    .run {
                        orderContentToOrderDetailMapper.process(this)
                    }
                    .run {
                        updateOrderOrSaveInStorage(this)
                    }
            }
            .onFailure {
                commonErrorLogger.log(
                    OrderDomainError.GenericError(
                        errorScenario = DeliveryErrorScenario.EVENTS.scenario,
                        errorType = it.toString(),
                        orderUuid = orderUuid
                    )
                )
            }
    }

    private fun callbackConfirmDelivery(orderUuid: String, confirmed: Boolean, remoteError: OrderRemoteDataSource.Error? = null, orderType: String) {
        waitingEventsRouter.trackOrderFlag(orderUuid, confirmed, remoteError?.getErrorMessage(), orderType)
    }

    /**
     * A ServerError is attached only when both serverCode and serverMessage are present; remote
     * error types other than the three named ones become UnknownError.
     */
    internal fun mapToRepositoryError(remoteError: OrderRemoteDataSource.Error): OrderRepository.Error = when (remoteError) {
        is OrderRemoteDataSource.Error.NetworkError -> {
            val serverError = if (remoteError.serverCode != null && remoteError.serverMessage != null) {
                ServerError.toServerError(remoteError.serverCode, remoteError.serverMessage)
            } else null

            OrderRepository.Error.NetworkError(
                remoteError.httpCode,
                remoteError.httpMessage,
                serverError,
                remoteError.isConnectionError
            )
        }
        is OrderRemoteDataSource.Error.UnknownError -> OrderRepository.Error.MessageError(remoteError.optionalMessage)
        is OrderRemoteDataSource.Error.InvalidParameter -> OrderRepository.Error.MessageError(remoteError.message)
        else -> OrderRepository.Error.UnknownError
    }

    /**
     * True when the list has no non-fallback order (empty, or fallbacks only), which is when
     * getOrders must go remote.
     */
    private fun List<OrderDetail>.shouldFetchOrderList() = filter { !it.isFallback }.isEmpty()

    private suspend fun saveOrUpdateOrdersInCache(
        page: Int,
        ordersFromCache: List<OrderDetail>,
        ordersFromRemote: List<OrderDetail>
    ) {
        // Page 0 replaces the cache only when every cached order also appears in the remote page
        // (minus uses equality). Example: cache [A, B] with remote [A, B, C] replaces; cache [A,
        // D] with remote [A, B] appends. Any later page always appends.
        if (page == 0 && ordersFromCache.minus(ordersFromRemote).isEmpty()) {
            orderCache.saveOrders(ordersFromRemote)
        } else {
            orderCache.appendOrders(ordersFromRemote)
        }
    }

    /**
     * Keeps the newest event for each status, then orders the events by status priority value and,
     * for equal priority, by ascending date.
     */
    private fun sortEvents(events: List<OrderEvent>) = distinctEvents(events)
        .sortedWith(compareBy({ it.orderStatus.eventPriority.value }, { it.date }))

    private suspend fun getTrackDetailsAndUpdateETA(orderUuid: String, currentOrderDetail: OrderDetail?): Result2<TrackDetail, OrderRepository.Error> =
        orderRemoteDataSource.getOrderTracking(orderUuid)
            .map { newTrackDetails ->
                if (currentOrderDetail != null) {
                    // The ETA is applied only when a current detail exists; the tracking result is
                    // returned either way.
                    updateOrderDetailEta(currentOrderDetail, newTrackDetails)
                }
                newTrackDetails
            }
            .mapError { mapToRepositoryError(it) }

    private suspend fun updateOrderDetailEta(orderDetail: OrderDetail, trackDetailResult: TrackDetail) {
        val trackDetail = orderDetail.delivery
        val newETA = trackDetailResult.eta?.toInt()
        // The ETA is changed in place on the delivery's track detail, only in Delivery mode and
        // only for a non-null, non-negative value; the order is saved even when nothing changed.
        if (trackDetail is DeliveryMode.Delivery && newETA != null && newETA >= 0)
            trackDetail.trackDetail.eta = newETA

        updateOrderOrSaveInStorage(orderDetail)
    }

    private suspend fun getEventsFromCacheOrError(orderUuid: String): Result2<List<OrderEvent>, OrderRepository.Error> {
        val eventsFromStorage = orderCache.getEvents(orderUuid)

        // A null or empty cached list counts as missing.
        return if (!eventsFromStorage.isNullOrEmpty()) {
            eventsFromStorage.success()
        } else OrderRepository.Error.MessageError("Order Events not found in storage").failure()
    }

    private fun shouldGetTrackDetail(statuses: List<OrderStatus>): Boolean {
        // The remote flag picks which second status must appear alongside ENABLE_TRACKING.
        val allowedStatuses = when (goingToDestinationRemoteConfigService.isGoingToDestinationEnabled()) {
            true -> listOf(
                OrderStatus.ENABLE_TRACKING,
                OrderStatus.GOING_TO_DESTINATION
            )
            else -> listOf(
                OrderStatus.ENABLE_TRACKING,
                OrderStatus.DISPATCHED
            )
        }
        val disallowedStatuses = listOf(
            OrderStatus.PLACED_AT_BOX,
            OrderStatus.RECEIVED_BY_CUSTOMER,
            OrderStatus.CANCELLED,
            OrderStatus.CONCLUDED
        )

        // Tracking is fetched only if no disallowed status occurred and both allowed statuses did;
        // e.g. with the flag off, [ENABLE_TRACKING, DISPATCHED] qualifies, but adding CONCLUDED
        // does not.
        return disallowedStatuses.none { matchSearchedOrderStatus ->
            statuses.any { orderStatus -> matchSearchedOrderStatus == orderStatus }
        } && statuses.containsAll(allowedStatuses)
    }

    /**
     * Sorting newest first makes distinctBy keep the latest event of each status; e.g. DISPATCHED
     * events at 10:00 and 10:05 leave only the 10:05 one.
     */
    private fun distinctEvents(events: List<OrderEvent>): List<OrderEvent> = events.sortedByDescending { it.date }
        .distinctBy { it.orderStatus }

    private fun shouldFetchOrderDetailAgain(
        orderDetailResults: OrderDetail?,
        eventsResults: List<OrderEvent>
    ): Boolean {
        val ordersAlreadyFinished = listOf(OrderStatus.CANCELLED, OrderStatus.CONCLUDED)
        // find takes the first ORDER_UPDATED event in list order.
        val orderUpdatedEvents = eventsResults.find { it.orderStatus == OrderStatus.ORDER_UPDATED }?.date
        val orderDetailLastUpdate = orderDetailResults?.updateAt
        val haveToUpdate = orderDetailResults != null && !orderDetailResults.isConcludedOrCancelled()
        val needToUpdate: Boolean =
            (orderUpdatedEvents != null && orderDetailLastUpdate != null && orderUpdatedEvents.time > orderDetailLastUpdate.time)
        val orderStatusesFinished = eventsResults.any {
            it.orderStatus in ordersAlreadyFinished
        }

        // Refetch only for a detail not yet concluded or cancelled, and only when the events show
        // the order finished or an ORDER_UPDATED event is newer than updateAt. Example:
        // ORDER_UPDATED at 10:05 against updateAt 10:00 forces it; a missing date on either side
        // never does.
        return orderDetailResults != null &&
            haveToUpdate &&
            (orderStatusesFinished || needToUpdate)
    }
}
