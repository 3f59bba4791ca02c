/*
 * Polls event data for editable orders and pushes each new list to one listener, and also reacts
 * to countdown events and approved patch ids. start launches three flow collectors in the class's
 * own scope. Order updates feed the poll loop, and every path goes through notifyListener, which
 * keeps the last list in pendingEvents.
 */
package mellara

import app.cart.model.MellaRaEventsData
import app.date.getTodayAsDate
import app.order3.MellaRaCountdownRepository
import app.order3.MellaRaRepository
import app.mellara.domain.DeliveryProgressCalculator
import app.mellara.domain.FilterEditableOrders
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.domain.usecase.GetOrdersFlowUseCase
import dispatchers.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class MellaRaEventsDefaultPolling(
    private val getOrdersFlowUseCase: GetOrdersFlowUseCase,
    private val filterEditableOrders: FilterEditableOrders,
    private val mellaRaCountdownRepository: MellaRaCountdownRepository,
    private val mellaRaRepository: MellaRaRepository,
    private val getPollingTimeoutInMills: DeliveryProgressCalculator,
    private val dispatchers: DispatcherProvider
) : MellaRaEvents, CoroutineScope {
    private val scope = CoroutineScope(dispatchers.defaultDispatcher)
    private var editableOrders = emptyList<OrderDetail>()
    private var pollingActive = false
    private var listener: MellaRaListener? = null
    private var pendingEvents = emptyList<MellaRaEventsData>()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Clearing the flag and the listener makes the poll loop exit at its next check, which comes
     * only after the current delay.
     */
    override fun stop() {
        pollingActive = false
        listener = null
    }

    /**
     * Returns once the three collectors are launched and does not wait for any emission.
     */
    override suspend fun start(listener: MellaRaListener) {
        this.listener = listener
        listenWaitingChanges()
        listenOrdersChanges()
        listenPatchApprovalChanges()
    }

    private fun listenOrdersChanges() {
        getOrdersFlowUseCase().onEach(::updateEditableOrders).launchIn(this)
    }

    private fun listenPatchApprovalChanges() {
        // Each emission replays the last events unchanged, so the listener receives them again
        // after an approval.
        mellaRaRepository.getApprovedPatchIds()
            .onEach { notifyListener(pendingEvents) }
            .launchIn(this)
    }

    private fun listenWaitingChanges() {
        mellaRaCountdownRepository.countdownEvents
            .onEach { event ->
                if (event == null) return@onEach
                // The new event goes first, and distinctBy keeps the first one per order id, so it
                // replaces the stale one. For example, [A(1), B(2)] plus A'(1) gives [A'(1),
                // B(2)].
                val events = (listOf(event) + pendingEvents).distinctBy { it.orderDetail.id }
                notifyListener(events)
            }.launchIn(this)
    }

    private fun notifyListener(events: List<MellaRaEventsData>) {
        // Stored even when no listener is attached, so a later approval emission can replay it.
        pendingEvents = events
        listener?.onEventsChanged(events)
    }

    private fun updateEditableOrders(orders: List<OrderDetail>) {
        editableOrders = orders
        // A running loop picks up the new list on its next pass, so only a stopped loop is
        // restarted.
        if (!pollingActive) {
            pollingActive = true
            pollOrderEvents()
        }
    }

    // Polls while active and a listener is attached; stops once no editable orders remain.
    private fun pollOrderEvents() = launch {
        if (!pollingActive || listener == null) {
            pollingActive = false
            return@launch
        }

        var filteredOrders = filterEditableOrders(editableOrders)

        while (true) {
            // When no editable orders remain, the flag is cleared so the check below breaks the
            // loop and a later order update can restart it.
            if (filteredOrders.isEmpty()) {
                pollingActive = false
            } else {
                val delayMs = getPollingTimeoutInMills.calculateDelay(
                    orderDetails = filteredOrders,
                    currentDate = getTodayAsDate()
                )

                // The computed delay also serves as the cache expiration for the fetch, and then
                // the loop sleeps that long.
                notifyListener(fetchEvents(filteredOrders, delayMs.toInt()))
                delay(delayMs)
            }

            if (!pollingActive || listener == null) {
                pollingActive = false
                break
            }

            filteredOrders = filterEditableOrders(editableOrders)
        }
    }

    private suspend fun fetchEvents(editableOrders: List<OrderDetail>, cacheExpiration: Int): List<MellaRaEventsData> {
        return mellaRaCountdownRepository.getMellaRaEvents(
            orders = editableOrders,
            cacheExpirationTime = cacheExpiration
        )
    }
}
