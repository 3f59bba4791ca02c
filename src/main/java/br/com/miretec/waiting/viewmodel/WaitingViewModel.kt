/*
 * Builds the list behind a screen that shows a customer's ongoing orders, at most one order
 * awaiting evaluation, and news items, and polls ongoing orders for status changes.
 * initializeContent loads ongoing orders from the database once, fills waitingContentList with
 * status sections and starts a 10-second Timer. Each tick emits pooling, which drives
 * statusContent to fetch fresh statuses for the order numbers still being polled. When
 * pendingEvaluations emits, the list is rebuilt from the database, and then news is fetched and
 * appended. One analytics view event is then sent through pendingEventView. UI clicks become
 * Action values on the action event.
 */
package br.com.miretec.waiting.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.core.events.ViewWaitingExperience
import br.com.miretec.core.events.ViewWaitingExperience.AccessPoint
import br.com.miretec.core.events.WaitingEventsUseCases
import br.com.miretec.core.model.News
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.usage.business.UsageRepository
import br.com.miretec.database.model.OrderModel
import br.com.miretec.order.business.OrderCriteria
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.waiting.business.NewsRepository
import br.com.miretec.waiting.data.Code
import br.com.miretec.waiting.data.WaitingContent
import br.com.miretec.waiting.data.WaitingSection

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

class WaitingViewModel @Inject constructor(
    internal val orderRepository: OrderRepository,
    private val newsRepository: NewsRepository,
    private val waitingEventsUseCases: WaitingEventsUseCases,
    internal val usageRepository: UsageRepository,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    /**
     * Requested at construction, but observed only from the first database emission handled in
     * initializeContent; the observer is removed in onCleared.
     */
    private val pendingEvaluations: LiveData<Resource<List<OrderModel>>> = orderRepository.getOrders(OrderCriteria.PENDING_ORDER)

    val action: SingleLiveEvent<Action> = SingleLiveEvent()
    /**
     * Each post hands over the same mutable waitingContentList instance, ordered as status
     * sections, then at most one pending evaluation, then news.
     */
    private val waitingContentMediator: MediatorLiveData<List<WaitingSection>> = MediatorLiveData()

    private val waitingContentList: MutableList<WaitingSection> = mutableListOf()
    /**
     * Emitted from the timer thread; each emission reruns the statusContent switchMap and starts a
     * new status request.
     */
    private val pooling: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Makes initializeContent add its database source and pendingEvaluations observer only once,
     * until onCleared resets it.
     */
    private var initialized = false
    private var timer = Timer()
    /**
     * Limits the analytics view event to one per initializeContent call; requestNewsContent sets
     * it and initializeContent clears it.
     */
    private var isDispatchedEvent = false

    /**
     * Order numbers that are still polled. PeriodicTask reads this list on the timer thread, so
     * the polling path locks on it.
     */
    internal val onGoingOrderNumbers: MutableList<Long> = mutableListOf()

    private val orderModels: MutableList<OrderModel> = mutableListOf()

    private var accessPoint = ViewWaitingExperience.AccessPoint.CHECKOUT
    /**
     * One-shot flag set by a map click and consumed by the accessPointForMap getter.
     */
    private val useMapAccessPoint: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Recomputed on every pooling tick. It does nothing if no numbers are left, and otherwise maps
     * the status response to Status sections. An order whose history contains "CAN" or "CON" is
     * dropped from later polls.
     */
    private val statusContent: LiveData<Resource<List<WaitingSection>>> = Transformations.switchMap(pooling) {
        if (onGoingOrderNumbers.isNotEmpty()) {
            Transformations.switchMap(orderRepository.getOrderStatusById(onGoingOrderNumbers)) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        resource.data?.let {
                            // True if any returned order has a "CFM" entry anywhere in its status
                            // list. The dialog is posted only when the usage repository also
                            // allows it, and the repository is then updated.
                            val hasOrderConfirmed = it.any { orderModel -> orderModel.orderStatus.any { status -> status?.code == "CFM" } }
                            if (hasOrderConfirmed && usageRepository.showEvaluateAppDialog()) {
                                usageRepository.updateEvaluateAppDialog()
                                action.postValue(Action.OpenEvaluateAppDialog())
                            }
                            // Replaces the polled numbers with those still passing
                            // shouldKeepPoolingForThisOrder. Once none pass, the next PeriodicTask
                            // run cancels the timer.
                            synchronized(onGoingOrderNumbers) {
                                onGoingOrderNumbers.clear()
                                onGoingOrderNumbers.addAll(
                                    it.filter { shouldKeepPoolingForThisOrder(it) }
                                        .map { it.orderEntity.o_number }
                                )
                            }

                            // A new LiveData with its value already set, so an observer of
                            // statusContent gets the mapped sections straight after the switch.
                            MutableLiveData<Resource<List<WaitingSection>>>().apply {
                                val list = it.map {
                                    val status = status(it)
                                    WaitingSection.Status(it, status.first, status.second)
                                }
                                this.value = Resource.success(list)
                            }
                        }
                    }
                    else -> {
                        // For any status other than SUCCESS, a LiveData with no value, so no new
                        // sections reach observers.
                        MutableLiveData<Resource<List<WaitingSection>>>()
                    }
                }
            }
        } else {
            // With no order numbers there is nothing to request, so no value is emitted.
            MutableLiveData<Resource<List<WaitingSection>>>()
        }
    }

    private val eventViewObserver = Observer<Unit> {
        // Empty observer that keeps eventView active so pending events get tracked.
    }

    private val pendingEventView: MutableLiveData<AnalyticsEventAction> = MutableLiveData()

    /**
     * A MediatorLiveData forwards its sources only while active. trackEvent therefore runs for
     * each pendingEventView value only because of the forever observer registered in init.
     */
    private val eventView: MediatorLiveData<Unit> = MediatorLiveData<Unit>().apply {
        addSource(pendingEventView, Observer {
            it?.let {
                trackEvent(it)
            }
        })
    }

    init {
        // Keeps eventView active for the whole life of the ViewModel; onCleared removes it.
        eventView.observeForever(eventViewObserver)
    }

    val helpURL: String
        get() = configurationRepository.helpUrl

    val orderSchedulingInterval: Int
        get() = configurationRepository.orderSchedulingInterval

    internal fun shouldKeepPoolingForThisOrder(orderModel: OrderModel): Boolean {
        // Example: statuses ["CFM", "CON"] give false, so polling stops; ["PEN", "CFM"] give true,
        // so polling continues.
        return orderModel.orderStatus.none { it?.code == "CAN" || it?.code == "CON" }
    }

    fun initializeContent() {
        // Cleared even when already initialized, so the next pendingEvaluations emission can send
        // the analytics event again.
        isDispatchedEvent = false
        if (initialized) return
        initialized = true
        val onGoingOrderSource = orderRepository.getOnGoingOrdersFromDb()
        // The source is removed inside its first callback, so only the first database snapshot is
        // used here.
        waitingContentMediator.addSource(onGoingOrderSource) { onGoingOrderList ->
            waitingContentList.clear()
            waitingContentMediator.removeSource(onGoingOrderSource)
            waitingContentList.addAll(onGoingOrderList?.map {
                removeAndAddOrderModelsInCachedList(it)
                val status = status(it)
                WaitingSection.Status(it, status.first, status.second)
            } ?: listOf())

            onGoingOrderNumbers.clear()
            onGoingOrderNumbers.addAll(onGoingOrderList?.filter { shouldKeepPoolingForThisOrder(it) }
                ?.map { it.orderEntity.o_number } ?: emptyList())
            // Started only after the numbers are filled, because scheduleTimer returns without a
            // timer when the list is empty.
            scheduleTimer()
            waitingContentMediator.postValue(waitingContentList)

            // Registered only after the first list is built. Every emission, including any already
            // held, then rebuilds the list through resetContent.
            pendingEvaluations.observeForever(pendingEvaluationsObserver)
        }
    }

    private val pendingEvaluationsObserver: Observer<Resource<List<OrderModel>>> = object : Observer<Resource<List<OrderModel>>> {
        override fun onChanged(resource: Resource<List<OrderModel>>?) {
            when (resource?.status) {
                Status.SUCCESS -> {
                    (resource.data)?.let {
                        // The list is rebuilt from a fresh database read before the evaluation
                        // entry and news are appended, so repeated emissions do not accumulate
                        // duplicates.
                        resetContent {
                            if (it.isNotEmpty()) {
                                for (order in it) {
                                    // Only the first entry of each order's status list is checked.
                                    // The break keeps the list to at most one PendingEvaluation
                                    // section, from the first matching order.
                                    if (!order.orderStatus.isNullOrEmpty() &&
                                        order.orderStatus!!.first()?.code == "CON"
                                    ) {
                                        waitingContentList.add(WaitingSection.PendingEvaluation(WaitingContent.PendingEvaluationOrder(order)))
                                        break
                                    }
                                }
                            }

                            requestNewsContent()
                        }
                    }
                }

                Status.ERROR -> {
                    // On error the list is not rebuilt; news is appended to whatever
                    // waitingContentList already holds.
                    requestNewsContent()
                }
                else -> Unit
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        eventView.removeObserver(eventViewObserver)
        pendingEvaluations.removeObserver(pendingEvaluationsObserver)
        // Stops polling so the timer thread no longer posts to pooling after the ViewModel is
        // cleared.
        cancelTimer()
        initialized = false
        isDispatchedEvent = false
    }

    private fun resetContent(onReset: () -> Unit) {
        // Each call gets a new database LiveData and removes it after one emission. onReset runs
        // only after the status sections are rebuilt.
        val onGoingOrderSource = orderRepository.getOnGoingOrdersFromDb()
        waitingContentMediator.addSource(onGoingOrderSource) { onGoingOrderList ->
            waitingContentList.clear()
            waitingContentMediator.removeSource(onGoingOrderSource)
            waitingContentList.addAll(onGoingOrderList?.map {
                removeAndAddOrderModelsInCachedList(it)
                val status = status(it)
                WaitingSection.Status(it, status.first, status.second)
            } ?: listOf())
            onReset()
        }
    }

    private fun requestNewsContent() {
        val newsSource = newsRepository.getNews()
        // The source is removed only when a non-null list arrives. A null emission still posts the
        // current list and can send the analytics event.
        waitingContentMediator.addSource(newsSource) { newsList ->
            newsList?.let {
                waitingContentMediator.removeSource(newsSource)
                waitingContentList.addAll(newsList.map { WaitingSection.News(WaitingContent.News(it)) })
            }

            waitingContentMediator.postValue(waitingContentList)
            if (!isDispatchedEvent) {
                // The event needs at least one Status section with an order model. The flag is set
                // even when none exists, so no event is sent until initializeContent clears it
                // again.
                val onGoingOrders = waitingContentList.filterIsInstance<WaitingSection.Status>().mapNotNull { it.orderModel }
                if (onGoingOrders.isNotEmpty()) {
                    pendingEventView.value = AnalyticsEventAction.ViewWaitingExperienceAction(
                        onGoingOrders,
                        waitingContentList.count { it is WaitingSection.News },
                        waitingContentList.any { it is WaitingSection.PendingEvaluation },
                        accessPoint
                    )
                }
                isDispatchedEvent = true
            }
        }
    }

    private fun cancelTimer() {
        // A cancelled Timer cannot take new tasks, which is why scheduleTimer always builds a new
        // Timer instead of reusing this one.
        timer.cancel()
        timer.purge()
    }

    private fun removeAndAddOrderModelsInCachedList(orderModel: OrderModel) {
        // Keeps at most one cached model per order number: an older model with the same o_number
        // is removed, and the new one is added at the end.
        orderModels.firstOrNull { order -> order.orderEntity.o_number == orderModel.orderEntity.o_number }?.let { orderModel ->
            orderModels.remove(orderModel)
        }
        orderModels.add(orderModel)
    }

    private fun scheduleTimer() {
        if (onGoingOrderNumbers.isEmpty()) return

        timer = Timer().apply {
            // The first run comes 10 000 ms after scheduling, then every 10 000 ms, on the Timer's
            // own background thread.
            schedule(PeriodicTask(), 10000L, 10000L)
        }
    }

    internal fun status(orderModel: OrderModel): Pair<List<WaitingContent>, Int> {
        // A HELP entry is appended after the step entries. A non-cancelled order yields
        // REGISTERED, CONFIRMED, READY, DELIVERED, HELP (5 entries); a cancelled one yields
        // REGISTERED, CANCELED, HELP (3 entries).
        val status = getStatus(orderModel)
        val newStatusList: MutableList<WaitingContent> = status.first.toMutableList()
        newStatusList.add(WaitingContent.OrderStatus(orderModel, Code.HELP))
        return Pair(newStatusList, status.second)
    }

    private fun getStatus(orderModel: OrderModel): Pair<List<WaitingContent>, Int> {
        var statusIndex = 0
        var canceled = false
        var isDelivering = false
        var isDelivered = false
        val statusDates = hashMapOf<Code, Date?>()
        val isTrackingStatusSupport = orderModel.restaurantEntity.supportsIFoodTrackingDelivery ?: false
        // Walks the history backwards, so the first entry in orderStatus is applied last and sets
        // the final index. Example: ["CFM", "PEN"] sets index 0 for "PEN", then 1 for "CFM",
        // giving 1, with REGISTERED and CONFIRMED dates both filled.
        orderModel.orderStatus.reversed().forEach { status ->
            when (status.code) {
                "CON" -> {
                    statusDates[Code.DELIVERED] = status.date
                    statusIndex = 3
                    isDelivered = true
                }

                "CAN", "RCS" -> {
                    statusDates[Code.CANCELED] = status.date
                    statusIndex = 1
                    canceled = true
                }

                "AGE", "CFM", "NRE", "DRE" -> {
                    statusDates[Code.CONFIRMED] = status.date
                    statusIndex = 1
                }

                "DCL", "NCL" -> {
                    statusDates[Code.READY] = status.date
                    statusIndex = 2
                    // Set to true only for restaurants without tracking support.
                    isDelivering = !isTrackingStatusSupport
                }

                "PEN", "COL", "COL2" -> {
                    statusDates[Code.REGISTERED] = status.date
                    statusIndex = 0
                }

                "IMP", "REC", "DPC" -> {
                    // These codes count as the CONFIRMED step (index 1) with tracking support, and
                    // as REGISTERED (index 0) without it.
                    if (isTrackingStatusSupport) {
                        statusDates[Code.CONFIRMED] = status.date
                        statusIndex = 1
                    } else {
                        statusDates[Code.REGISTERED] = status.date
                        statusIndex = 0
                    }
                }
                else -> { }
            }
        }

        // The builder is chosen from the restaurant's tracking support flag, with null counted as
        // false.
        val statusList = if (isTrackingStatusSupport) {
            newStatusListWithTracking(orderModel, statusDates, canceled)
        } else {
            newStatusListWithoutTracking(orderModel, statusDates, canceled, isDelivering, isDelivered)
        }

        return Pair(statusList, statusIndex)
    }

    /**
     * The list always starts with REGISTERED, then either CANCELED alone or CONFIRMED, READY and
     * DELIVERED. A step with no recorded code gets a null date.
     */
    private fun newStatusListWithTracking(orderModel: OrderModel, currentStatus: HashMap<Code, Date?>, canceled: Boolean): List<WaitingContent.OrderStatus> {
        val list = mutableListOf<WaitingContent.OrderStatus>()
        list.add(WaitingContent.OrderStatus(orderModel, Code.REGISTERED, currentStatus[Code.REGISTERED]))
        if (canceled) {
            list.add(WaitingContent.OrderStatus(orderModel, Code.CANCELED, currentStatus[Code.CANCELED]))
        } else {
            list.add(WaitingContent.OrderStatus(orderModel, Code.CONFIRMED, currentStatus[Code.CONFIRMED]))
            list.add(WaitingContent.OrderStatus(orderModel, Code.READY, currentStatus[Code.READY]))
            list.add(WaitingContent.OrderStatus(orderModel, Code.DELIVERED, currentStatus[Code.DELIVERED]))
        }
        return list
    }

    private fun newStatusListWithoutTracking(orderModel: OrderModel, currentStatus: HashMap<Code, Date?>, canceled: Boolean, isDelivering: Boolean, isDelivered: Boolean): List<WaitingContent.OrderStatus> {
        val list = mutableListOf<WaitingContent.OrderStatus>()
        list.add(WaitingContent.OrderStatus(orderModel, Code.REGISTERED, currentStatus[Code.REGISTERED]))
        if (canceled) {
            list.add(WaitingContent.OrderStatus(orderModel, Code.CANCELED, currentStatus[Code.CANCELED]))
        } else {
            list.add(WaitingContent.OrderStatus(orderModel, Code.CONFIRMED, currentStatus[Code.CONFIRMED]))
            list.add(WaitingContent.OrderStatus(orderModel, Code.READY, currentStatus[Code.READY]))
            list.add(WaitingContent.OrderStatus(orderModel, Code.DELIVERED, currentStatus[Code.DELIVERED]))
        }
        return list
    }

    fun onNewsClick(news: News, position: Int) {
        // The click is tracked with the news title and position before the navigation action is
        // set.
        waitingEventsUseCases.clickWaitingContent(news.title, position)
        action.value = Action.OpenNews(news)
    }

    fun onOrderDetailsClick(orderNumber: Long) {
        action.value = Action.OpenOrderDetails(orderNumber)
    }

    fun onPendingEvaluationOrderClick(orderNumber: Long) {
        action.value = Action.OpenPendingEvaluationOrder(orderNumber)
    }

    fun waitingContent(): MediatorLiveData<List<WaitingSection>> {
        return waitingContentMediator
    }

    fun status(): LiveData<Resource<List<WaitingSection>>> {
        return statusContent
    }

    fun action(): SingleLiveEvent<Action> {
        return action
    }

    fun onShowNews(news: News, position: Int) {
        // The position is sent as a string here, while the click event above takes it as an Int.
        waitingEventsUseCases.viewWaitingContent(news.title, position.toString())
    }

    fun onOpenPlayStoreClick() {
        // Records that the user went to evaluate before the store is opened.
        usageRepository.updateAlreadyEvaluatedDialog()
        action.value = Action.OpenPlayStore()
    }

    fun setAccessPoint(accessPoint: AccessPoint) {
        this.accessPoint = accessPoint
    }

    private fun trackEvent(it: AnalyticsEventAction) {
        when (it) {
            is AnalyticsEventAction.ViewWaitingExperienceAction -> {
                waitingEventsUseCases.viewWaitingExperience(
                    it.onGoingOrders,
                    it.availableContents,
                    it.availableEvaluation,
                    it.accessPoint,
                    false
                )
            }
        }
    }

    fun isExtraDeliveryTimeEnabled(): Boolean {
        return configurationRepository.isExtraDeliveryTimeEnabled
    }

    fun onHelpClick() {
        action.value = Action.OpenHelpScreen()
    }

    fun onMimeRaClick(orderModel: OrderModel) {
        // The configuration flag chooses between the call-reasons screen and opening the call
        // directly.
        if (configurationRepository.isCallReasonDialogEnabled) {
            action.value = Action.OpenCallReasonsScreen(orderModel)
        } else if (!configurationRepository.isCallReasonDialogEnabled) {
            action.value = Action.ShowCallIntentActivity(orderModel)
        }
    }

    fun onOrderTrackingMapClick(orderNumber: Long) {
        // The flag is set before the action, so accessPointForMap returns MAP when the map screen
        // reads it.
        useMapAccessPoint.value = true
        action.value = Action.OpenOrderTrackinMap(orderNumber)
    }

    val accessPointForMap: AccessPoint
        get() = if (useMapAccessPoint.value == true) {
            useMapAccessPoint.value = false
            AccessPoint.MAP
        } else {
            accessPoint
        }

    /**
     * One-off UI requests, delivered through the action SingleLiveEvent.
     */
    sealed class Action {
        class OpenNews(val news: News) : Action()
        class OpenOrderDetails(val orderNumber: Long) : Action()
        class OpenPendingEvaluationOrder(val orderNumber: Long) : Action()
        class OpenEvaluateAppDialog : Action()
        class OpenPlayStore : Action()
        class OpenHelpScreen : Action()
        class ShowCallIntentActivity(val orderModel: OrderModel) : Action()
        class OpenCallReasonsScreen(val orderModel: OrderModel) : Action()
        class OpenOrderTrackinMap(val orderNumber: Long) : Action()
    }

    /**
     * The payload carried from requestNewsContent to trackEvent through pendingEventView.
     */
    sealed class AnalyticsEventAction {
        class ViewWaitingExperienceAction(
            val onGoingOrders: List<OrderModel>,
            val availableContents: Int,
            val availableEvaluation: Boolean,
            val accessPoint: AccessPoint
        ) : AnalyticsEventAction()
    }

    inner class PeriodicTask : TimerTask() {
        override fun run() {
            // Read under the same lock that statusContent uses when replacing the numbers. With
            // none left, the task cancels its own timer.
            if (synchronized(onGoingOrderNumbers) { onGoingOrderNumbers.isEmpty() }) {
                cancelTimer()
                return
            }

            // Called from the timer thread, so it emits through postCall, which triggers the next
            // status fetch in statusContent.
            pooling.postCall()
        }
    }
}
