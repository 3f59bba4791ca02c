/*
 * Backs the available-scheduling screen: it shows the bookable days for the order in the bag,
 * holds the chosen time range, reports analytics and saves the choice to the session. The day list
 * comes from two chained switchMaps, so a new order fetches that restaurant's dates again. A
 * view-screen event is sent on each onResume, but only once setViewScreenAccessPoint has been
 * called. Picking a range either ends the screen through a one-shot Finish action
 * (selectSchedulingDate) or saves it and marks the matching hour as selected (setSchedulingDate).
 */
package br.com.miretec.scheduling.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.ClickSetDeliveryTime
import br.com.miretec.core.events.ViewDeliveryScreen
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.core.model.getScheduleOrderTime
import br.com.miretec.core.model.isSchedulingToday
import br.com.miretec.core.model.toOrderSchedulingDate
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.model.OrderModel
import br.com.miretec.restaurant.business.RestaurantBusiness
import br.com.miretec.restaurant.data.RestaurantSchedulingTime
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.livedata.toLiveData
import java.util.TimeZone
import javax.inject.Inject

class AvailableSchedulingViewModel @Inject constructor(
    private val addressEventsUseCases: AddressEventsUseCases,
    private val restaurantBusiness: RestaurantBusiness,
    bag: Bag,
    private val sessionRepository: SessionRepository
) : ViewModel() {

    /**
     * Stays null until set; while null, onResume sends no view event.
     */
    private var viewScreenAccessPoint: ViewDeliveryScreen.AccessPoint? = null

    /**
     * Starts with a range built as RestaurantSchedulingRange(true), so the no-argument
     * setSchedulingDate has something to use before any pick.
     */
    internal val selectedSchedulingRange: MutableLiveData<RestaurantSchedulingRange> = MutableLiveData<RestaurantSchedulingRange>()
        .apply { value = RestaurantSchedulingRange(true) }

    /**
     * Read only for its current value, to get the restaurant time zone when a delivery time is
     * formatted.
     */
    private val order: LiveData<OrderModel> = bag.getOrderLiveData()
    private val action: SingleLiveEvent<Action> = SingleLiveEvent()

    /**
     * Each new order restarts the outer map, so the fetch from the previous order is dropped and a
     * new one starts with that order's restaurant uuid, which may be null. Each resource it emits
     * is wrapped with the restaurant's time zone (the device default if none) and a flag that is
     * true only when the order has a restaurant entity.
     */
    private val availableSchedulingDates: LiveData<AvailableSchedulingDate> = Transformations.switchMap(bag.getNewOrderLiveData()) { orderModel ->
        Transformations.switchMap(restaurantBusiness.getAvailableSchedulingDates(orderModel?.restaurantEntity?.uuid)) { resource ->
            val timeZone = orderModel?.restaurantEntity?.localization?.timeZone ?: TimeZone.getDefault()
            AvailableSchedulingDate(
                resource.data,
                timeZone,
                orderModel?.restaurantEntity?.let { true } ?: false
            ).toLiveData()
        }
    }

    // Observed forever so that eventView stays active and reacts to its source
    private val eventViewObserver = Observer<Unit> { }
    /**
     * Holds no meaning in its value; writing any value, even the same one, notifies the mediator.
     */
    private val pendingEventView = MutableLiveData<Int>()
    /**
     * The mediator re-reads viewScreenAccessPoint on every trigger, so a point set after creation
     * is used by the next onResume.
     */
    private val eventView = MediatorLiveData<Unit>().apply {
        addSource(pendingEventView) {
            viewScreenAccessPoint?.let {
                trackEvent(AnalyticsEventAction.ViewDeliveryScreenAction(it))
            }
        }
        observeForever(eventViewObserver)
    }

    fun onResume() {
        pendingEventView.value = 0
    }

    /**
     * Detaches the forever observer so the mediator no longer reacts to its source after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        eventView.removeObserver(eventViewObserver)
    }

    fun setViewScreenAccessPoint(viewScreenAccessPoint: ViewDeliveryScreen.AccessPoint) {
        this.viewScreenAccessPoint = viewScreenAccessPoint
    }

    fun availableSchedulingDates(): LiveData<AvailableSchedulingDate> = availableSchedulingDates

    fun action(): SingleLiveEvent<Action> = action

    fun selectSchedulingDate(restaurantSchedulingRange: RestaurantSchedulingRange) {
        // Any range that is not today is reported as tomorrow.
        val day = if (restaurantSchedulingRange.isSchedulingToday()) ClickSetDeliveryTime.Day.TODAY else ClickSetDeliveryTime.Day.TOMORROW

        // Immediate ranges are reported as NOW; others are formatted in the restaurant's zone, or
        // the device zone when there is no order value.
        val deliveryTime = if (!restaurantSchedulingRange.isImmediate) {
            val timeZone = order.value?.restaurantEntity?.localization?.timeZone ?: TimeZone.getDefault()
            restaurantSchedulingRange.getScheduleOrderTime(timeZone)
        } else ClickSetDeliveryTime.DeliveryTime.NOW.value

        addressEventsUseCases.clickSetDeliveryTime(day, deliveryTime)
        // postValue delivers the Finish action on the main thread later, after the click event has
        // been sent.
        action.postValue(Action.Finish(restaurantSchedulingRange))
    }

    private fun trackEvent(eventAction: AnalyticsEventAction) {
        (eventAction as? AnalyticsEventAction.ViewDeliveryScreenAction)?.let {
            addressEventsUseCases.viewDeliveryScreen(it.accessPoint)
        }
    }

    fun setSelectedSchedulingRange(restaurantSchedulingRange: RestaurantSchedulingRange) {
        selectedSchedulingRange.value = restaurantSchedulingRange
    }

    /**
     * Does nothing when no range is selected.
     */
    fun setSchedulingDate() {
        selectedSchedulingRange.value?.let {
            setSchedulingDate(it)
        }
    }

    fun setSchedulingDate(restaurantSchedulingRange: RestaurantSchedulingRange) {
        val day = if (restaurantSchedulingRange.isSchedulingToday()) ClickSetDeliveryTime.Day.TODAY else ClickSetDeliveryTime.Day.TOMORROW

        val deliveryTime = if (!restaurantSchedulingRange.isImmediate) {
            val timeZone = order.value?.restaurantEntity?.localization?.timeZone ?: TimeZone.getDefault()
            restaurantSchedulingRange.getScheduleOrderTime(timeZone)
        } else ClickSetDeliveryTime.DeliveryTime.NOW.value

        addressEventsUseCases.clickSetDeliveryTime(day, deliveryTime)

        // Both the scheduling date and the previous address are saved only when the session has an
        // address; with none, only the click event is sent.
        sessionRepository.getAddressSync()?.let { addressModel ->
            sessionRepository.setOrderSchedulingDate(restaurantSchedulingRange.toOrderSchedulingDate())
            sessionRepository.savePreviousAddress(addressModel)
        }

        // Marks the chosen hour using equals on RestaurantSchedulingRange and clears the flag on
        // every other hour, changing the loaded objects in place without emitting a new value.
        availableSchedulingDates.value?.restaurantSchedulingTimes?.let {
            for (timeScheduling in it) {
                for (scheduling in timeScheduling.availableHours) {
                    scheduling.isSelected = scheduling == restaurantSchedulingRange
                }
            }
        }
    }

    sealed class AnalyticsEventAction {
        class ViewDeliveryScreenAction(val accessPoint: ViewDeliveryScreen.AccessPoint) : AnalyticsEventAction()
    }

    /**
     * restaurantSchedulingTimes is null when the resource carries no data.
     */
    data class AvailableSchedulingDate(val restaurantSchedulingTimes: List<RestaurantSchedulingTime>?, val timeZone: TimeZone, val hasRestaurant: Boolean)

    sealed class Action {
        class Finish(val restaurantSchedulingRange: RestaurantSchedulingRange) : Action()
    }
}
