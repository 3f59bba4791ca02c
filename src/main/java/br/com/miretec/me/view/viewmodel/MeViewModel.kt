/*
 * Drives the user area screen: each click handler publishes a one-shot Action on the
 * SingleLiveEvent for the view to act on, and some also log analytics. onResume must be called
 * with the Appboy instance on every resume. It bumps a counter that makes the eventView mediator
 * read the account once and log the user-area view, and it refreshes the Appboy feed to publish
 * the unread notification count. eventView is kept active by a no-op forever observer, which
 * onCleared removes.
 */
package br.com.miretec.me.view.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.checkout.view.VoucherInboxListFragment
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.MeEventsUseCases
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.me.data.FeedNotificationSharedPreferences
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.removeAndAddSource
import com.appboy.Appboy
import com.appboy.enums.CardCategory
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import java.util.EnumSet
import javax.inject.Inject

open class MeViewModel @Inject constructor(
    val sessionRepository: SessionRepository,
    private val configurationRepository: ConfigurationRepository,
    internal val meEventsUseCases: MeEventsUseCases,
    private val checkoutEventsUseCases: CheckoutEventsUseCases,
    private val feedNotificationSharedPreferences: FeedNotificationSharedPreferences
) : ViewModel() {
    /**
     * Current feed listener, kept so the next refresh can unsubscribe it before registering a new
     * one.
     */
    private var feedUpdatedSubscriber: IEventSubscriber<FeedUpdatedEvent>? = null
    open val action = SingleLiveEvent<Action>()
    private val unreadNotifications = MutableLiveData<Int>()

    open fun unreadNotifications() = unreadNotifications


    fun getMemberGetMemberOptionText() = configurationRepository.getMemberGetMemberOptionText()
    fun isMemberGetMemberEnabled() = configurationRepository.isMemberGetMemberEnabled()

    open val account = sessionRepository.getAccount()

    /**
     * Resume counter whose changes trigger the view event; the mediator never reads the value
     * itself.
     */
    private val pendingEventView = MutableLiveData<Int>()
    private val eventViewObserver = Observer<Unit> { /* on Empty Observer */ }
    /**
     * On each resume, subscribes to account. The first account emission removes that source again
     * and logs viewUserArea, true only when the email is non-null and non-empty, so one resume
     * gives one log.
     */
    private val eventView = MediatorLiveData<Unit>().apply {
        addSource(pendingEventView) {
            removeAndAddSource(account) { account ->
                removeSource(this@MeViewModel.account)
                meEventsUseCases.viewUserArea(hasUserAccount = account?.email?.isNotEmpty() == true)
            }
        }
        observeForever(eventViewObserver)
    }

    private fun updateNotificationsFeedUnreadCount(appboyInstance: Appboy) {
        // Drops the listener from an earlier resume so repeated resumes do not stack
        // subscriptions; on the first call the field is still null.
        appboyInstance.removeSingleSubscription(feedUpdatedSubscriber, FeedUpdatedEvent::class.java)
        feedUpdatedSubscriber = object : IEventSubscriber<FeedUpdatedEvent> {
            override fun trigger(event: FeedUpdatedEvent?) {
                // News cards and cards already read locally are marked as viewed
                event?.let {
                    val viewedCardsIds = feedNotificationSharedPreferences.readCards()
                    for (card in it.feedCards.filter { it.isInCategorySet(
                            EnumSet.of(CardCategory.NEWS)
                        ) || viewedCardsIds.contains(it.getId()) }) {
                        card.isViewed = true
                    }
                    // Counts isRead, not isViewed: with 5 cards of which 2 are read, 3 is posted.
                    // postValue may be called off the main thread.
                    unreadNotifications.postValue(it.feedCards.filter { !it.isRead }.size)
                }
                // One-shot: the listener unsubscribes itself after its first event, so only the
                // update following the refresh below is handled.
                appboyInstance.removeSingleSubscription(
                    feedUpdatedSubscriber, FeedUpdatedEvent::class.java
                )
            }
        }
        // Registered before the refresh is requested, so the listener is in place when the
        // refreshed feed arrives.
        appboyInstance.subscribeToFeedUpdates(feedUpdatedSubscriber)
        appboyInstance.requestFeedRefresh()
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the forever observer would keep the mediator and its sources alive after
        // the ViewModel is gone.
        eventView.removeObserver(eventViewObserver)
    }

    fun onResume(appboy: Appboy) {
        // The first resume sets 1 (null counts as 0) and the next sets 2, so every resume emits a
        // fresh value.
        pendingEventView.value = (pendingEventView.value ?: 0) + 1
        updateNotificationsFeedUnreadCount(appboy)
    }

    fun onLoginOrRegisterClick() {
        action.value = Action.OpenLoginScreen
    }

    fun onFavoriteClick() {
        action.value = Action.OpenFavoritesScreen
    }

    fun onOrdersClick() {
        action.value = Action.OpenPreviousOrders
    }

    fun onVoucherClick() {
        action.value = Action.OpenVoucherListView(null, VoucherInboxListFragment.Origin.ME)
    }

    fun onPaymentWalletClick() {
        action.value = Action.OpenPaymentWallet
        // Logs the payment options view with the address LiveData's current value, null if none is
        // loaded, and an empty method name.
        checkoutEventsUseCases.viewPaymentOptions(
            address = sessionRepository.getAddress().value,
            accessPoint = CheckoutPaymentFragment.AccessPoint.WALLET,
            paymentMethodName = ""
        )
    }

    fun onNotificationsClick() {
        action.value = Action.OpenNotifications
    }

    fun onConfigsClick() {
        action.value = Action.OpenConfigurations
    }

    fun onMemberGetMemberClick() {
        action.value = Action.OpenMemberGetMember()
    }

    fun onSuggestClick() {
        action.value = Action.OpenSuggestRestaurant
    }

    fun onHelpClick() {
        action.value = Action.OpenHelpScreen(configurationRepository.isNewHelpEnabled())
    }

    fun onBeAPartnerClick() {
        action.value = Action.OpenBeAPartner
    }

    sealed class Action {
        object OpenPreviousOrders : Action()
        class OpenVoucherListView(val voucher: String?, val origin: VoucherInboxListFragment.Origin) : Action()
        object OpenNotifications : Action()
        object OpenConfigurations : Action()
        class OpenMemberGetMember : Action()
        object OpenSuggestRestaurant : Action()
        object OpenLoginScreen : Action()
        class OpenHelpScreen(val newHelp: Boolean) : Action()
        object OpenFavoritesScreen : Action()
        object OpenPaymentWallet : Action()
        object OpenBeAPartner : Action()
    }
}
