/*
 * Holds the home screen's state: order and account data that follow the login state, the selected
 * tab, and one-shot events for user actions and for a voucher code read from campaign storage.
 * Views observe the exposed LiveData and SingleLiveEvent objects through getter functions and push
 * UI state back through setters. The profile image offset and alpha are plain fields that are
 * stored here and read back later. Display flags are passed straight through from
 * ConfigurationRepository.
 */
package br.com.miretec.home.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.checkout.data.CampaignStorage
import br.com.miretec.core.model.Account
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.model.OrderModel
import br.com.miretec.home.view.HomeNavigationItem
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.livedata.dependsOn
import javax.inject.Inject

open class HomeViewModel @Inject constructor(
    orderRepository: OrderRepository,
    sessionRepository: SessionRepository,
    private val campaignStorage: CampaignStorage,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    //region Members

    internal val hideContextCard = configurationRepository.hideContextCardForAddress()

    private val voucher = SingleLiveEvent<String>()

    /**
     * Only the two profile click handlers and setVoucherFromPushIfExists emit into this;
     * SelectTab, ShowOrderStatus and SelectHomeTabAndExpandContextCard are never emitted in this
     * class.
     */
    private val action = SingleLiveEvent<Action>()

    /**
     * The source is chosen again on each login value: true loads the repository's ongoing orders,
     * while false or null gives a LiveData holding null rather than an empty list.
     */
    private val onGoingOrders: MediatorLiveData<Resource<List<OrderModel>>> = sessionRepository.isLoggedLiveData()
        .dependsOn()
        .toLoad { logged ->
            when (logged) {
                true -> orderRepository.getOnGoingOrders()
                else -> MutableLiveData<Resource<List<OrderModel>>>().apply { value = null }
            }
        }

    /**
     * switchMap drops the previous account source on each login change; a login value of false or
     * null maps to Account.emptyAccount(), so observers get an account object rather than null.
     */
    internal val loggedAccount: LiveData<Account> = Transformations.switchMap(sessionRepository.isLoggedLiveData()) { logged ->
        when (logged) {
            true -> sessionRepository.getAccount()
            else -> MutableLiveData<Account>().apply { value = Account.emptyAccount() }
        }
    }

    private var currentSelectedTabNavigationItem = MutableLiveData<HomeNavigationItem>()

    internal val queryToSearchFromDeepLink = MutableLiveData<String?>()

    private var currentProfileImageViewTopOffset: Int = 0

    private var currentProfileImageViewAlpha: Float = 0f

    //endregion

    //region Functions

    internal fun currentProfileImageViewTopOffset() = currentProfileImageViewTopOffset

    internal fun currentProfileImageViewAlpha() = currentProfileImageViewAlpha

    fun setCurrentSelectedTabNavigationItem(destination: HomeNavigationItem) {
        // The check compares references, so selecting the same item instance again skips the set
        // and observers are not notified twice for one tab.
        if (currentSelectedTabNavigationItem.value !== destination)
            currentSelectedTabNavigationItem.value = destination
    }

    /**
     * These are plain fields, not LiveData, so setting them notifies nobody; they are read back
     * through the two accessor functions.
     */
    fun setProfileImageViewInfo(topOffset: Int, alpha: Float) {
        currentProfileImageViewTopOffset = topOffset
        currentProfileImageViewAlpha = alpha
    }

    fun onHomeProfileImageClick() {
        action.value = Action.ShowProfileFromClick
    }

    fun onMeProfileImageClick() {
        action.value = Action.BackFromMeScreenFromClick
    }

    /**
     * When a stored code exists and has not been shown, this emits both the voucher and
     * SetVoucherFromPush, then marks the code as shown. A second call then emits nothing, and a
     * null code leaves the flag untouched.
     */
    fun setVoucherFromPushIfExists() {
        val voucherCode = campaignStorage.getVoucherCodeSynck()
        voucherCode?.let {
            if (!campaignStorage.getAlreadyShowed()) {
                voucher.value = voucherCode
                action.value = Action.SetVoucherFromPush(voucherCode)
                campaignStorage.setAlreadyShowed(true)
            }
        }
    }

    fun currentSelectedTabNavigationItem() = currentSelectedTabNavigationItem

    //region Getters
    fun action(): SingleLiveEvent<Action> {
        return action
    }

    open fun onGoingOrders() = onGoingOrders

    fun voucher(): SingleLiveEvent<String> {
        return voucher
    }
    //endregion

    fun isExtraDeliveryTimeEnabled() = configurationRepository.isExtraDeliveryTimeEnabled

    fun showRestaurantPrice() = configurationRepository.showRestaurantPrice()

    fun showRestaurantDistance() = configurationRepository.showRestaurantDistance()

    //endregion

    //region Classes

    sealed class Action {

        class SelectTab(val tabItem: HomeNavigationItem) : Action()

        object ShowProfileFromClick : Action()

        object BackFromMeScreenFromClick : Action()

        object ShowOrderStatus : Action()

        object SelectHomeTabAndExpandContextCard : Action()

        class SetVoucherFromPush(val voucherCode: String) : Action()
    }

    //endregion
}
