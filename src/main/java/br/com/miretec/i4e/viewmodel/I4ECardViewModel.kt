/*
 * Holds the state for a card where the user builds an order. It forwards restaurant, schedule,
 * voucher and bag-origin choices to the session and checkout collaborators, and it exposes
 * one-shot events to the view. From construction it watches the bag's sensible order and signals
 * the view when that order becomes null. Account and address are combined only after onExpand
 * attaches an observer. onCleared detaches both forever-observers, disables scheduling and clears
 * the bag order.
 */
package br.com.miretec.i4e.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.toRestaurantSchedulingRange
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.OrderModel
import br.com.miretec.i4e.business.I4ERepository
import br.com.miretec.restaurant.business.MenuRepository
import br.com.miretec.restaurant.data.Quantities
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.removeAndAddSource
import br.com.miretec.webservice.response.discovery.DiscoveryContentResponse
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

/**
 * A ViewModel backing the I4E card.
 */
class I4ECardViewModel @Inject constructor(
    private val i4ERepository: I4ERepository,
    private val bag: Bag,
    private val menuRepository: MenuRepository,
    private val sessionRepository: SessionRepository,
    private val checkoutEventsUseCases: CheckoutEventsUseCases
) : ViewModel() {

    /**
     * Written only when the value differs; see setRestaurantUuid.
     */
    private val restaurantUuid = MutableLiveData<String>()
    private val menuItemIdLiveData = MutableLiveData<String>()

    val address: LiveData<AddressEntity> = sessionRepository.getAddress()
    val account: LiveData<Account> = sessionRepository.account

    val clearBagAction = SingleLiveEvent<Unit>()

    internal val quantities = MutableLiveData<Quantities>()
    val action = SingleLiveEvent<Action>()

    private var isPromotion = false
    private var isTopPromotion = false
    private var observation: String? = null

    private lateinit var initializeInfoLiveData: MediatorLiveData<Unit>

    private val initializeInfoLiveDataObserver = Observer<Unit> {}

    /**
     * Fetched once so that the same instance observed in init is the one detached in onCleared.
     */
    private val sensibleOrderLiveData = bag.getSensibleOrderLiveData()

    private lateinit var sensibleOrderObserver: Observer<OrderModel?>

    init {
        // A null order means the bag was emptied, including by the clearOrder call in onClearBag,
        // so the view is told to react.
        sensibleOrderObserver = object : Observer<OrderModel?> {
            override fun onChanged(orderEntity: OrderModel?) {
                if (orderEntity == null) {
                    clearBagAction.postCall()
                }
            }
        }
        // observeForever has no lifecycle owner, so the removeObserver call in onCleared is what
        // ends this subscription.
        sensibleOrderLiveData.observeForever(sensibleOrderObserver)

        // Emits Initialize once both the address and the account are available
        initializeInfoLiveData = MediatorLiveData<Unit>().apply {
            // Each address emission registers the account source again, so the inner callback
            // reads the latest address through the captured entity.
            removeAndAddSource(this, address) { entity: AddressEntity? ->
                removeAndAddSource(this, account) { account: Account? ->
                    if (account != null && entity != null) {
                        // This is a direct setValue, so the emission must happen on the main
                        // thread.
                        action.value = Action.Initialize(account, entity)
                    }
                }
            }
        }

        // Starts at quantity 1 with no entries in the map.
        quantities.value = Quantities(1, HashMap())
    }

    /**
     * A MediatorLiveData observes its sources only while it has an active observer, so Initialize
     * cannot fire before this is called. The empty observer exists only to keep the mediator
     * active.
     */
    fun onExpand() {
        initializeInfoLiveData.observeForever(initializeInfoLiveDataObserver)
    }

    fun setDiscoveryContentResponse(responseList: List<DiscoveryContentResponse>) {
        i4ERepository.saveDiscoveryListContent(responseList)
    }

    fun setRestaurantUuid(restaurantUuid: String) {
        // Skips redundant writes so observers are not notified again with the same uuid.
        if (this.restaurantUuid.value != restaurantUuid) {
            this.restaurantUuid.value = restaurantUuid
        }
    }

    fun setScheduledDate(scheduledDate: Date) {
        // Marks scheduling as enabled, using a range built from the chosen date.
        sessionRepository.setOrderSchedulingDate(OrderSchedulingDate(true, scheduledDate.toRestaurantSchedulingRange(30)))
    }

    fun setDishId(menuItemId: String?) {
        menuItemIdLiveData.value = menuItemId
    }

    fun setBagOrigin(bagOrigin: BagOrigin) {
        checkoutEventsUseCases.setBagOrigin(bagOrigin)
    }

    fun setIfood4AllVoucher(voucher: String) {
        sessionRepository.setIfood4AllVoucher(voucher)
    }

    fun clearIfood4AllVoucher() {
        sessionRepository.clearIfood4AllVoucher()
    }

    fun onAddToBagViewClick() {
    }

    fun onClearBag() {
        // For an already empty bag, the event is sent directly. Otherwise the order is cleared,
        // and sensibleOrderObserver posts the event if the order then becomes null.
        if (bag.isEmptySafe()) {
            callClearBagAction()
        } else {
            bag.setShouldNotCollapseScreen(false)
            bag.clearOrder()
        }
    }

    private fun callClearBagAction() {
        // With no view observing, the request is dropped rather than kept for later delivery.
        if (clearBagAction.hasActiveObservers()) {
            clearBagAction.postCall()
        }
    }

    fun discard() {
        action.value = Action.Discard
    }

    override fun onCleared() {
        super.onCleared()
        // The observer is removed before clearOrder so that clearing here does not post
        // clearBagAction.
        sensibleOrderLiveData.removeObserver(sensibleOrderObserver)
        // Resets scheduling to disabled.
        sessionRepository.setOrderSchedulingDate(OrderSchedulingDate(false))
        bag.setShouldNotCollapseScreen(false)
        bag.clearOrder()
        initializeInfoLiveData.removeObserver(initializeInfoLiveDataObserver)
    }


    /**
     * One-shot commands delivered to the view through action.
     */
    sealed class Action {
        class Initialize(val account: Account, val addressEntity: AddressEntity) : Action()
        object Discard : Action()
        object Checkout : Action()
        object ShowClearBagAlert : Action()
    }

}
