/*
 * Loads the user's previous orders and sends an analytics event each time the screen resumes and
 * the list is ready. tryAgain drives a switchMap that starts a new repository query. eventView
 * chains three sources: each onResume re-subscribes accessPoint, and each access point
 * re-subscribes ordersList. The first success then reports counts for that access point. eventView
 * is kept active by a permanent observer added in init and removed in onCleared.
 */
package br.com.miretec.me.view.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.OrderEventsUseCases
import br.com.miretec.core.log.AppCommonErrorLogger
import br.com.miretec.core.log.CommonErrorLogger
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel
import br.com.miretec.me.view.PreviousOrdersListFragment
import br.com.miretec.order.business.OrderCriteria
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

open class PreviousOrdersListViewModel @Inject constructor(
    orderRepository: OrderRepository,
    private val orderEventsUseCases: OrderEventsUseCases,
    private val commonErrorLogger: CommonErrorLogger
) : ViewModel() {

    /**
     * Starts with a value so the switchMap queries orders as soon as it is observed; each later
     * call() starts a fresh query.
     */
    private val tryAgain = SingleLiveEvent<Unit>().apply {
        value = Unit
    }

    /**
     * Error resources are logged with their message and then passed on unchanged.
     */
    private val ordersList: LiveData<Resource<List<OrderModel>>> = Transformations.switchMap(tryAgain) {
        Transformations.map(orderRepository.getOrders(OrderCriteria.PREVIOUS_ORDER)) { resource ->
            if (resource?.isError() == true) {
                commonErrorLogger.logError(AppCommonErrorLogger.PreviousOrdersListLogger.OrderList(resource.message))
            }
            resource
        }
    }

    /**
     * Only serves as a trigger; incrementing gives every onResume a new emission.
     */
    private val pendingEventView = MutableLiveData<Int>()
    /**
     * Empty on purpose: an observer is needed for eventView to subscribe to its sources.
     */
    private val eventViewObserver = Observer<Unit> { }
    internal val accessPoint = MutableLiveData<PreviousOrdersListFragment.AccessPoint>()

    private val eventView = MediatorLiveData<Unit>().apply {
        addSource(pendingEventView) {

            // A source cannot be added again with a different observer, so it is removed first.
            // Re-adding it replays the current access point, so the chain runs on every resume
            // once setOrigin has been called.
            removeSource(accessPoint)
            addSource(accessPoint) { point ->

                removeSource(ordersList)
                // Re-adding replays the latest orders resource, so data that is already loaded
                // reports at once.
                addSource(ordersList) { resource ->
                    if (resource?.isSuccessOrError() == true) {
                        // Detaches after the first final state, so later emissions such as retries
                        // send no event until the next resume or access-point change.
                        removeSource(ordersList)
                    }

                    if (resource?.isSuccess() == true) {
                        // For 5 orders, 2 with an evaluation and 1 canceled, this sends total 5,
                        // evaluation 2, noEvaluation 3 and cancelled 1.
                        orderEventsUseCases.viewOrders(
                            total = resource.data?.size ?: 0,
                            evaluation = resource.data?.count { it.evaluation != null } ?: 0,
                            noEvaluation = resource.data?.count { it.evaluation == null } ?: 0,
                            cancelled = resource.data?.count { it.lastKnownStatus() == OrderModel.LastKnownStatus.CANCELED } ?: 0,
                            accessPoint = point
                        )
                        orderEventsUseCases.viewOrders(point)
                    }
                }
            }
        }
    }

    init {
        // observeForever keeps the chain running outside any lifecycle; onCleared must remove it.
        eventView.observeForever(eventViewObserver)
    }

    open fun ordersList() = ordersList

    override fun onCleared() {
        super.onCleared()
        eventView.removeObserver(eventViewObserver)
    }

    fun onResume() {
        // The first resume sets 1.
        pendingEventView.value = (pendingEventView.value ?: 0) + 1
    }

    fun onTryAgainClick() {
        tryAgain.call()
    }

    fun setOrigin(accessPoint: PreviousOrdersListFragment.AccessPoint) {
        // Skipping an equal value avoids re-running the chain and sending duplicate events.
        if (this.accessPoint.value != accessPoint) {
            this.accessPoint.value = accessPoint
        }
    }
}
