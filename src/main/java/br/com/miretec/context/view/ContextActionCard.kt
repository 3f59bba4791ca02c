/*
 * Hosts a stack of child fragments and switches between them according to the screen the
 * ContextActionCardViewModel emits, while keeping the collapsed context bar in step with the
 * current address, schedule, bag and ongoing orders. Each Screen value from the view model goes
 * through observeViewModel to the ContextActionCardNavigator, which swaps fragments in the card's
 * child container. Child fragments report back through the ContextActionCardInteraction callbacks,
 * which mostly forward to the view model, and that in turn emits the next screen. The deck drives
 * the show*Screen methods, which first swap the visible bar section and then ask the view model
 * for the matching screen. The last order's item count and restaurant id survive recreation so the
 * bag animation does not replay.
 */
package br.com.miretec.context.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.view.animation.LinearOutSlowInInterpolator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.address.legacy.business.AddressOrigin
import br.com.miretec.address.legacy.business.AddressSearchResultOrigin
import br.com.miretec.address.legacy.view.ContextActionCardInteraction
import br.com.miretec.checkout.viewmodel.AddVoucherViewModel
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.context.ContextActionCardNavigator
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.base.BaseActionCard
import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.events.ViewDeliveryScreen
import br.com.miretec.core.model.SortFilter
import br.com.miretec.core.model.makeScheduledOrderText
import br.com.miretec.core.model.makeScheduledOrderTextForAccessibility
import br.com.miretec.core.model.Prices
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.printAddressAndComplement
import br.com.miretec.database.model.OrderModel
import br.com.miretec.databinding.ContextActionCardBinding
import br.com.miretec.databinding.ContextBarBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.view.ActionCardScreen
import br.com.miretec.deck.view.CardContentView
import br.com.miretec.deck.view.CardView
import br.com.miretec.home.viewmodel.HomeViewModel
import br.com.miretec.home.viewmodel.SingleHomeViewModel
import br.com.miretec.order.business.totalPrice
import br.com.miretec.prehome.view.data.RestaurantPreHomeModel
import br.com.miretec.splash.view.viewmodel.SplashViewModel
import br.com.miretec.toolkit.addActionClickAccessibilityDelegate
import br.com.miretec.toolkit.capitalizeWords
import br.com.miretec.toolkit.getNullableChildFragmentManager
import br.com.miretec.toolkit.isColombia
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.SoftInputAdjustResizeFix
import br.com.miretec.waiting.view.WaitingFragment

import com.appboy.Appboy

/**
 * Card that handles a different child fragment depending on the status of the delivery process.
 */
class ContextActionCard : BaseActionCard(R.dimen.address_card_peek_height), ContextActionCardInteraction {

    /**
     * Inflated in onCreateView; its root is the content returned to the deck.
     */
    private lateinit var binding: ContextActionCardBinding
    /**
     * Inflated in onCreateView's sibling onCreateCollapsedView. The observers registered in
     * observeViewModel and observeOrders write to it, so it must be inflated before they first
     * fire, or the lateinit access throws.
     */
    private lateinit var contextBarBinding: ContextBarBinding
    /**
     * Created in onCreateView before observeViewModel runs, because every Screen branch navigates
     * through it.
     */
    private lateinit var navigator: ContextActionCardNavigator

    /**
     * Item count of the last order shown in the bar. animateItemAddedToBag compares against it to
     * decide whether to play the item-added animation. It is saved in the instance state and reset
     * to 0 when the order disappears.
     */
    private var lastOrderQuantity: Int = 0
    /**
     * Restaurant of the last order shown. It stays null until an order has been seen, and is only
     * written to the saved state when non-null.
     */
    private var lastOrderRestaurantId: Long? = null
    /**
     * Guards observeOrders so its LiveData observers are registered at most once per instance.
     */
    private var alreadyObservedOrders = false

    /**
     * One-shot flag set by the checkout action observer. onCollapse consumes it to open the
     * waiting screen only after the card has collapsed.
     */
    private var shouldOpenWaitingScreen = false

    /**
     * Kept so the same listener instance can be removed in onDestroyView.
     */
    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * All view models are resolved lazily on first access. The first two come from getViewModel
     * and the rest from getActivityViewModel.
     */
    private val viewModel: ContextActionCardViewModel by lazy { getViewModel<ContextActionCardViewModel>() }
    private val addVoucherViewModel: AddVoucherViewModel by lazy { getViewModel<AddVoucherViewModel>() }
    private val homeViewModel: HomeViewModel by lazy { getActivityViewModel<HomeViewModel>() }
    private val splashViewModel: SplashViewModel by lazy { getActivityViewModel<SplashViewModel>() }
    private val checkoutViewModel: CheckoutViewModel by lazy { getActivityViewModel<CheckoutViewModel>() }
    private val singleHomeViewModel: SingleHomeViewModel by lazy { getActivityViewModel<SingleHomeViewModel>() }

    /**
     * Persists the bag comparison state so that a recreated card does not treat an unchanged order
     * as newly grown.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SAVED_STATE_KEY_ORDER_QUANTITY, lastOrderQuantity)
        lastOrderRestaurantId?.let { outState.putLong(SAVED_STATE_KEY_ORDER_RESTAURANT_ID, it) }
    }

    override fun onCreateView(parent: ViewGroup, savedInstanceState: Bundle?): CardContentView {
        // With no bundle, or no saved key, the count starts at 0, so the first order seen
        // afterwards animates.
        lastOrderQuantity = savedInstanceState?.getInt(SAVED_STATE_KEY_ORDER_QUANTITY) ?: 0
        // If a bundle exists but no id was saved, Bundle.getLong yields 0, so the field becomes 0
        // rather than null.
        lastOrderRestaurantId = savedInstanceState?.getLong(SAVED_STATE_KEY_ORDER_RESTAURANT_ID)

        // Refreshes the deck's action card screen whenever the child fragment back stack changes,
        // including pops caused by the Select* screens below.
        backStackChangedListener = FragmentManager.OnBackStackChangedListener {
            deck.updateActionCardScreen()
        }.also { getNullableChildFragmentManager()?.addOnBackStackChangedListener(it) }

        // observeOrders is private and this is its only call site, so orders are observed only
        // when the card is restored from saved state.
        if (savedInstanceState != null) {
            observeOrders()
        }

        binding = ContextActionCardBinding.inflate(LayoutInflater.from(context), parent, false)

        // activity!! throws if the fragment is not attached at this point.
        SoftInputAdjustResizeFix(activity!!, binding.root)

        // Navigates within this card's own child fragment manager, so child screens live inside
        // the card_child_container view of the inflated binding.
        navigator = ContextActionCardNavigator(childFragmentManager, R.id.card_child_container, abTestingService)

        // Must follow the navigator assignment; LiveData may deliver a pending value immediately
        // once the lifecycle is started.
        observeViewModel()

        return binding.root
    }

    override fun onCreateCollapsedView(): View? {
        contextBarBinding = ContextBarBinding.inflate(LayoutInflater.from(context))
        return contextBarBinding.root
    }

    /**
     * Detaches the back stack listener registered in onCreateView and drops the reference so it
     * cannot fire for a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        backStackChangedListener?.let { getNullableChildFragmentManager()?.removeOnBackStackChangedListener(it) }
        backStackChangedListener = null
    }

    /**
     * Children are notified only while the fragment is added. Afterwards the cards below this one
     * are marked not important for accessibility, so screen readers stay inside the expanded card.
     */
    override fun onExpand(cardView: CardView, changeState: CardView.ChangeState, wasAlreadyExpanded: Boolean) {

        super.onExpand(cardView, changeState, wasAlreadyExpanded)

        if (isAdded) {
            getNullableChildFragmentManager()?.fragments?.forEach {
                (it as? ContextCardChild)?.onExpand(wasAlreadyExpanded)
            }
            deck.setAccessibilityImportanceForAllCardBelow(this, false)
        }

    }

    /**
     * Unlike onExpand, there is no isAdded check here. Children implementing ContextCardChild are
     * told first, then the view model, and finally a pending waiting screen is shown once and the
     * flag is cleared.
     */
    override fun onCollapse(cardView: CardView, wasAlreadyCollapsed: Boolean) {

        super.onCollapse(cardView, wasAlreadyCollapsed)
        getNullableChildFragmentManager()?.fragments?.forEach {
            (it as? ContextCardChild)?.onCollapse()
        }

        viewModel.onContextCollapsed()

        if (shouldOpenWaitingScreen) {
            shouldOpenWaitingScreen = false
            deck.showSideFragment(Layer.NAVIGATION, WaitingFragment.newInstance())
        }

    }

    /**
     * Forwards permission results to every child fragment, not only those implementing
     * ContextCardChild.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getNullableChildFragmentManager()?.fragments?.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    /**
     * Maps each Screen value to a navigator call and, where the transition requires it, changes
     * whether the card may collapse or expands or collapses it.
     */
    private fun observeViewModel() {
        viewModel.screen.observe(this, Observer {
            when (it) {
                is ContextActionCardViewModel.Screen.Scheduling -> {
                    // SLIDE pushes scheduling on top and locks the card open. EXPAND always
                    // reports the DEEPLINK access point, ignoring the one carried by the screen.
                    // Any other transition uses the carried access point; both non-slide cases
                    // make the card collapsible.
                    when (it.transition) {
                        ActionCardScreen.Transition.SLIDE -> {
                            navigator.goToSchedulingScreen(it.accessPoint, it.hideContextCard)
                            setCollapsible(false)
                        }
                        ActionCardScreen.Transition.EXPAND -> {
                            navigator.goToSchedulingAsHomeScreen(ViewDeliveryScreen.AccessPoint.DEEPLINK, it.hideContextCard)
                            setCollapsible(true)
                        }
                        else -> {
                            navigator.goToSchedulingAsHomeScreen(it.accessPoint, it.hideContextCard)
                            setCollapsible(true)
                        }
                    }
                }
                is ContextActionCardViewModel.Screen.Splash -> {
                    navigator.goToSplashScreen()
                }
                is ContextActionCardViewModel.Screen.Address -> {
                    // NONE, EXPAND and COLLAPSE all reset the stack to the address home screen and
                    // differ only in the card movement. SLIDE pushes the address screen with its
                    // origin.
                    when (it.transition) {
                        ActionCardScreen.Transition.NONE -> {
                            navigator.goToAddressAsHomeScreen(it.lightVersion)
                        }
                        ActionCardScreen.Transition.SLIDE -> {
                            navigator.goToAddressScreen(it.origin, it.lightVersion)
                        }
                        ActionCardScreen.Transition.EXPAND -> {
                            navigator.goToAddressAsHomeScreen(it.lightVersion)
                            expand()
                        }
                        ActionCardScreen.Transition.COLLAPSE -> {
                            navigator.goToAddressAsHomeScreen(it.lightVersion)
                            setCollapsible(true)
                            collapse()
                        }
                    }
                }
                is ContextActionCardViewModel.Screen.Bag -> {
                    // The bag becomes the home screen for every transition; only COLLAPSE and
                    // EXPAND move the card.
                    navigator.goToBagAsHomeScreen()

                    if (it.transition == ActionCardScreen.Transition.COLLAPSE) {
                        setCollapsible(true)
                        collapse()
                    } else if (it.transition == ActionCardScreen.Transition.EXPAND) {
                        expand()
                    }
                }
                is ContextActionCardViewModel.Screen.SearchByZipCode -> {
                    navigator.goToSearchByZipCodeScreen(it.alias, it.lightVersion)
                }
                is ContextActionCardViewModel.Screen.SearchByStreet -> {
                    navigator.goToSearchByStreetScreen(it.alias, it.lightVersion)
                }
                is ContextActionCardViewModel.Screen.SearchByMap -> {
                    navigator.goToSearchByMapScreen(it.alias, it.city, it.state)
                }
                is ContextActionCardViewModel.Screen.SearchByAutocomplete -> {
                    navigator.goToSearchByGoogleAutocompleteScreen(it.alias)
                }
                is ContextActionCardViewModel.Screen.SearchByStreetForLatam -> {
                    navigator.goToSearchByStreetForLatam(it.alias)
                }
                is ContextActionCardViewModel.Screen.SearchResult -> {
                    showAddressSearchResultScreen(it.source, it.query, it.alias, it.origin)
                }
                is ContextActionCardViewModel.Screen.SelectCity,
                is ContextActionCardViewModel.Screen.SelectState,
                is ContextActionCardViewModel.Screen.SelectAddressType -> {
                    // These screens only pop the child back stack, returning to the screen that
                    // opened the list.
                    getNullableChildFragmentManager()?.popBackStack()
                }
                is ContextActionCardViewModel.Screen.CompleteAddress -> {
                    // Navigation is skipped when the address has no id yet.
                    it.address.id?.let { id ->
                        navigator.goToCompleteAddressScreen(id, it.input, viewModel.addressOrigin(), it.lightVersion)
                    }
                }
                is ContextActionCardViewModel.Screen.CompleteMxAddress -> {
                    // The Mx screen value is rerouted to the Colombia screen when isColombia()
                    // holds, which again needs a non-null id.
                    if (isColombia()) {
                        it.address.id?.let { id -> navigator.goToCompleteColombiaAddressScreen(id) }
                    } else {
                        navigator.goToCompleteAddressMxScreen(it.address, it.selectedInputMode, it.placeId)
                    }
                }
                is ContextActionCardViewModel.Screen.CompleteColombiaAddress -> {
                    it.address.id?.let { id -> navigator.goToCompleteColombiaAddressScreen(id) }
                }
                is ContextActionCardViewModel.Screen.Login -> {
                    navigator.goToLoginScreen(it.origin)
                }
                is ContextActionCardViewModel.Screen.Waiting -> {
                    // The card is made collapsible before navigating. Only SLIDE uses the sliding
                    // variant.
                    setCollapsible(true)
                    when (it.transition) {
                        ActionCardScreen.Transition.SLIDE -> navigator.goToWaitingScreenWithSlide()
                        else -> navigator.goToWaitingScreen()
                    }
                }
            }
        })

        viewModel.action.observe(this, this::handleActionEvent)

        // Visibility is updated even for a null address, but the icon, text and content
        // description keep their previous values in that case. When the order is schedulable, the
        // icon and schedule container are shown and the plain title is hidden.
        viewModel.address.observe(this, Observer { addressEntity ->
            val orderSchedulable = viewModel.isOrderSchedulable(addressEntity)
            contextBarBinding.scheduleContainer.visibility = if (orderSchedulable) View.VISIBLE else View.GONE
            contextBarBinding.addressIcon.visibility = if (orderSchedulable) View.VISIBLE else View.GONE
            contextBarBinding.addressIconSpace.visibility = if (orderSchedulable) View.VISIBLE else View.GONE
            contextBarBinding.addressTitle.visibility = if (orderSchedulable) View.GONE else View.VISIBLE
            addressEntity?.let {
                when {
                    it.isHome() -> contextBarBinding.addressIcon.setImageResource(R.drawable.ic_home)
                    it.isWork() -> contextBarBinding.addressIcon.setImageResource(R.drawable.ic_work)
                    else -> contextBarBinding.addressIcon.setImageResource(R.drawable.ic_pin)
                }
                contextBarBinding.address.text = makeAddressText(it)
                contextBarBinding.address.contentDescription = makeAddressTextForAccessibility(it)
            }
            // The click label for accessibility mentions time only when scheduling applies.
            addActionClickAccessibilityDelegate(contextBarBinding.root, getString(if (orderSchedulable)
                R.string.content_description_context_address_and_time
            else
                R.string.content_description_context_address))
        })

        viewModel.scheduling.observe(this, Observer {
            // Shows the scheduled time only if the scheduling value, its date and isScheduled()
            // are all present or true. Otherwise the bar falls back to delivery-now text and icon.
            if (it != null && it.orderSchedulingDate != null && it.orderSchedulingDate.isScheduled()) {
                contextBarBinding.timeIcon.setImageResource(R.drawable.ic_schedule)
                contextBarBinding.time.text = makeScheduledOrderText(it.orderSchedulingDate, resources,
                        it.timeZone)

                contextBarBinding.time.contentDescription = makeScheduledOrderTextForAccessibility(it.orderSchedulingDate,
                        resources, it.timeZone)
            } else {
                contextBarBinding.timeIcon.setImageResource(R.drawable.ic_delivery)
                contextBarBinding.time.setText(R.string.context_card_schedule_now)
                contextBarBinding.time.contentDescription = getString(R.string.content_description_context_card_schedule_now)
            }
        })

        // One-shot observer: loading states are ignored, and on the first success or error all
        // observers are removed. A success with null data or an empty restaurant list dismisses
        // the pre-home, but the list size, possibly 0, is still reported to the view model first.
        viewModel.restaurantPreHomeLiveData.observe(this, Observer {
            val resource = it ?: return@Observer
            if (resource.isSuccessOrError()) {
                viewModel.restaurantPreHomeLiveData.removeObservers(this)
                when {
                    resource.isSuccess() -> {
                        val response = resource.data ?: return@Observer onDismissPreHome()
                        // The deck back stack is cleared before the pre-home is pushed, so the
                        // pre-home starts from this card alone.
                        deck.clearBackStack(this)
                        viewModel.onLoadPreHome(response.restaurantList.size)
                        if (response.restaurantList.isNotEmpty()) {
                            navigator.goToRestaurantPreHome(response)
                        } else {
                            onDismissPreHome()
                        }
                    }
                    resource.status == Status.ERROR -> onDismissPreHome()
                }
            }
        })

        // One-shot on the first non-null value; only true navigates, while false just stops
        // observing.
        viewModel.searchPreHomeLiveData.observe(this, Observer {
            if (it != null) viewModel.searchPreHomeLiveData.removeObservers(this)
            if (it == true) navigator.goToSearchPreHome()
        })

        // Only raises the flag; the waiting screen itself opens later, in onCollapse.
        checkoutViewModel.contextCardAction()
            .observe(this, Observer {
                if (it is CheckoutViewModel.ContextCardAction.OpenWaitingView) shouldOpenWaitingScreen = true
            })
    }

    // region ContextActionCardInteraction

    override fun onSearchByZipCodeClick(alias: String?) {
        // Callbacks from child fragments. Most forward to the view model, which answers through
        // the screen LiveData observed above.
        viewModel.onSearchByZipCodeClick(alias)

    }

    override fun onSearchByStreetClick(alias: String?) {
        viewModel.onSearchByStreetClick(alias)
    }

    override fun onSearchByMapClick(alias: String?, city: String, state: String) {
        viewModel.onSearchByMapClick(alias, city, state)
    }

    override fun onAddressInResultsSelected(address: AddressEntity, input: SearchAddressInput) {
        viewModel.completeAddress(address, input)
    }

    /**
     * Marks the address flow finished and notifies the view model with the Appboy instance. From
     * checkout it just clears the back stack. Otherwise the pre-home is shown only when no deep
     * link is pending, and a pending deep link goes straight to onDismissPreHome so it is acted
     * on.
     */
    override fun onFinishWithAddress() {
        viewModel.finishWithAddress = true
        viewModel.onInitCompleted(Appboy.getInstance(context))
        if (viewModel.addressOrigin() == AddressOrigin.CHECKOUT) {
            deck.clearBackStack(this)
        } else {
            if (splashViewModel.deepLinkAction == DeepLinkAction.Nothing) {
                showPreHome()
            } else {
                onDismissPreHome()
            }
        }
    }

    override fun onMultipleAddresses(addresses: List<AddressEntity>) {
        navigator.goToMultipleAddressesScreen(addresses)
    }

    /**
     * Priority order: a sort filter other than NONE opens the restaurant pre-home, then the search
     * pre-home if enabled, and otherwise the card goes home. The first two only trigger view model
     * loads whose results arrive through the one-shot observers.
     */
    private fun showPreHome() {
        val sort = abTestingService.sortFilterRestaurantPreHome()

        when {
            sort != SortFilter.NONE -> viewModel.toRestaurantPreHomeWithSortFilter(sort)
            abTestingService.showSearchPreHome() -> viewModel.toSearchPreHome()
            else -> onDismissPreHome()
        }
    }

    /**
     * Like onFinishWithAddress, but with no Appboy call and no pre-home: non-checkout origins go
     * straight home.
     */
    override fun onSelectedAddress() {
        viewModel.finishWithAddress = true
        if (viewModel.addressOrigin() == AddressOrigin.CHECKOUT) {
            deck.clearBackStack(this)
        } else {
            onDismissPreHome()
        }
    }

    /**
     * The deep link is read before it is reset, so the view model receives it once and later calls
     * see it cleared.
     */
    override fun onDismissPreHome() {
        deck.clearBackStack(this)
        viewModel.toHomeAndCollapseIfExpanded(splashViewModel.deepLinkAction)
        splashViewModel.resetDeepLinkAction()
    }

    /**
     * Same clear, navigate and reset sequence as onDismissPreHome, but it opens the chosen
     * restaurant with its sort filter instead of passing the deep link.
     */
    override fun onDismissPreHomeAndShowRestaurant(restaurant: RestaurantPreHomeModel, sortFilter: SortFilter) {
        deck.clearBackStack(this)
        viewModel.toHomeAndShowRestaurant(restaurant, sortFilter)
        splashViewModel.resetDeepLinkAction()
    }

    /**
     * Same sequence, ending on home search.
     */
    override fun onDismissPreHomeAndShowSearch() {
        deck.clearBackStack(this)
        viewModel.toHomeAndShowSearch()
        splashViewModel.resetDeepLinkAction()
    }

    override fun onCompletedAddress(address: AddressEntity, input: SearchAddressInput) {
        viewModel.completeAddress(address, input)
    }

    override fun onCompletedColombiaAddress(address: AddressEntity) {
        viewModel.completeColombiaAddress(address)
    }

    override fun onCompletedMxAddress(address: AddressEntity, selectedInputMode: SearchAddressInput, placeId: String?) {
        viewModel.completeMxAddress(address, selectedInputMode, placeId)
    }

    override fun onAddressSearchResult(source: String, query: String, alias: String?, origin: AddressSearchResultOrigin) {
        showAddressSearchResultScreen(source, query, alias, origin)
    }

    /**
     * Shared by the SearchResult screen and the child callback. The view model's hideContextCard
     * flag is passed through to the navigator.
     */
    private fun showAddressSearchResultScreen(source: String, query: String, alias: String? = null, origin: AddressSearchResultOrigin) {
        navigator.goToAddressSearchResultScreen(source, query, alias, origin, viewModel.hideContextCard)
    }

    /**
     * The state and city lists close via the Select* screens, which pop the back stack.
     */
    override fun onStateSelectClick() {
        navigator.goToStateListScreen(viewModel.hideContextCard)
    }

    override fun onCitySelectClick(state: String) {
        navigator.goToCityListScreen(state, viewModel.hideContextCard)
    }

    override fun onAddressTypeClick() {
        navigator.goToAddressTypeListScreen()
    }

    // endregion

    private fun makeAddressText(addressEntity: AddressEntity): String {
        // Accurate addresses print in full with their complement. Otherwise the text uses the
        // found_location string built from the capitalizeWords result of the district.
        return when {
            addressEntity.accurate -> printAddressAndComplement(addressEntity)
            else -> getString(R.string.found_location, capitalizeWords(addressEntity.district))
        }
    }

    /**
     * Joins the capitalizeWords result of the street with the number and complement, each after ",
     * " and skipped when null; for example street S, number 10 and no complement give "S, 10".
     */
    private fun makeAddressTextForAccessibility(addressEntity: AddressEntity): String {
        val fullStreet = StringBuilder(capitalizeWords(addressEntity.street))

        addressEntity.streetNumber?.let { fullStreet.append(", ").append(it) }
        addressEntity.complement?.let { fullStreet.append(", ").append(it) }

        return fullStreet.toString()
    }

    /**
     * Registers two observers: one for the current order, which drives the bag section and the Bag
     * screen, and one for ongoing orders, which fills the waiting title.
     */
    private fun observeOrders() {
        if (alreadyObservedOrders) return
        alreadyObservedOrders = true

        viewModel.order.observe(this, Observer {
            val order = it?.order
            // A null wrapper or a null order both count as no bag. The transition is NONE only
            // when a wrapper exists and says not to collapse; otherwise it is COLLAPSE. The
            // quantity is reset so that the next order animates, and the Bag screen is disabled.
            if (it == null || order == null) {
                // A missing model collapses the card as well
                val transition = if (it != null && !it.shouldCollapseContextCard) {
                    ActionCardScreen.Transition.NONE
                } else {
                    ActionCardScreen.Transition.COLLAPSE
                }

                lastOrderQuantity = 0
                setInvisible(contextBarBinding.bagContainer)
                deck.updateTransitionToScreen(ActionCardScreen.Screen.Address(), transition)
                deck.disableActionCardScreen(ActionCardScreen.Screen.Bag())
            } else {
                // With an order, the Bag screen is enabled, expanding only when the model asks for
                // it, and the bar is updated.
                val transition = if (it.shouldExpandContextCard) {
                    ActionCardScreen.Transition.EXPAND
                } else {
                    ActionCardScreen.Transition.NONE
                }

                deck.enableActionCardScreen(ActionCardScreen.Screen.Bag(), transition)
                animateItemAddedToBag(order)
            }
        })

        // Only SUCCESS with non-null data is used; other states, and an empty list, leave the bar
        // unchanged.
        homeViewModel.onGoingOrders().observe(this, Observer {
            val orders = when (it?.status) {
                Status.SUCCESS -> it.data ?: return@Observer
                else -> return@Observer
            }

            if (orders.isNotEmpty()) {
                contextBarBinding.title.text = resources.getQuantityText(R.plurals.context_bar_waiting_title,
                        orders.size)
                // reduce needs at least one element, which the isNotEmpty check guarantees; for
                // example ["A", "B"] becomes "A • B".
                contextBarBinding.restaurantName.text = orders
                        .map { it.restaurantEntity.name }
                        .reduce { acc, next -> "$acc • $next" }
            }
        })
    }

    /**
     * Count and price always refresh. The animation is skipped only when the count did not grow
     * for the same restaurant: after 3 items at restaurant 7, a new count of 2 or 3 at 7 does not
     * animate, while 4 at 7, or 1 at another restaurant, does.
     */
    private fun animateItemAddedToBag(orderModel: OrderModel) {
        contextBarBinding.bagItemsQuantity.text = orderModel.items.size.toString()
        contextBarBinding.bagTotalPrice.text = Prices.format(orderModel.totalPrice(), orderModel.restaurantEntity.localization.locale)

        if (orderModel.items.size <= lastOrderQuantity && orderModel.restaurantEntity.id == lastOrderRestaurantId) {
            lastOrderQuantity = orderModel.items.size
            lastOrderRestaurantId = orderModel.restaurantEntity.id
            return
        }

        show(contextBarBinding.itemAddedContainer)
        contextBarBinding.itemAddedContainer.announceForAccessibility(contextBarBinding.itemAddedContainer.text)
        // Puts the banner at rest and pushes the delivery details and bag down by the bar height,
        // so the banner is the only visible section when the animation starts.
        contextBarBinding.itemAddedContainer.translationY = 0F
        contextBarBinding.itemAddedContainer.alpha = 1F
        contextBarBinding.deliveryDetailsContainer.translationY = contextBarBinding.root.height.toFloat()
        contextBarBinding.bagContainer.translationY = contextBarBinding.root.height.toFloat()

        // After a 1400 ms delay, and over 600 ms, the banner rises by the bar height while fading
        // out, and the bag slides up from below while fading in.
        AnimatorSet().apply {
            startDelay = 1400L
            duration = 600L
            interpolator = LinearOutSlowInInterpolator()
            playTogether(
                    ObjectAnimator.ofFloat(contextBarBinding.itemAddedContainer, View.TRANSLATION_Y, 0F, -contextBarBinding.root.height.toFloat()),
                    ObjectAnimator.ofFloat(contextBarBinding.itemAddedContainer, View.ALPHA, 1F, 0F),
                    ObjectAnimator.ofFloat(contextBarBinding.bagContainer, View.TRANSLATION_Y, contextBarBinding.root.height.toFloat(), 0F),
                    ObjectAnimator.ofFloat(contextBarBinding.bagContainer, View.ALPHA, 0F, 1F)
            )
            // The delivery details get no animator, so their offset is undone here when the
            // animation ends.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    setInvisible(contextBarBinding.itemAddedContainer)
                    contextBarBinding.deliveryDetailsContainer.translationY = 0F
                }
            })
        }.start()

        // Recorded right after start, without waiting for the animation, so a quick second update
        // compares against this order.
        lastOrderQuantity = orderModel.items.size
        lastOrderRestaurantId = orderModel.restaurantEntity.id
    }

    /**
     * Swaps the bar to the waiting section, labels it with the plural for the current ongoing
     * order count (0 when nothing is loaded), then asks the view model for the waiting screen.
     */
    fun showWaitingScreen(transition: ActionCardScreen.Transition) {
        with(contextBarBinding) {
            setInvisible(bagContainer)
            setInvisible(deliveryDetailsContainer)
            show(waitingContainer)
            addActionClickAccessibilityDelegate(root, resources.getQuantityString(R.plurals.content_description_context_waiting,
                    homeViewModel.onGoingOrders().value?.data?.size ?: 0))
        }

        viewModel.toWaitingScreen(transition)
    }

    /**
     * Swaps the bar to the bag section before requesting the bag screen.
     */
    fun showBagScreen(transition: ActionCardScreen.Transition) {
        with(contextBarBinding) {
            setInvisible(waitingContainer)
            setInvisible(deliveryDetailsContainer)
            show(bagContainer)
            addActionClickAccessibilityDelegate(root, R.string.content_description_context_bag)
        }

        viewModel.toBagScreen(transition)
    }

    /**
     * Swaps the bar to the delivery details and opens the address screen with the HOME origin.
     */
    fun showAddressScreen(transition: ActionCardScreen.Transition) {
        with(contextBarBinding) {
            setInvisible(waitingContainer)
            setInvisible(bagContainer)
            show(deliveryDetailsContainer)
            addActionClickAccessibilityDelegate(root, R.string.content_description_context_address)
        }

        viewModel.toAddressScreen(AddressOrigin.HOME, transition)
    }

    /**
     * Leaves the bar as it is and only requests scheduling with the HOME access point.
     */
    fun showSchedulingScreen(transition: ActionCardScreen.Transition) {
        viewModel.toScheduleScreen(ViewDeliveryScreen.AccessPoint.HOME, transition)
    }

    /**
     * Bundle keys used by onSaveInstanceState and onCreateView.
     */
    companion object {
        private const val SAVED_STATE_KEY_ORDER_QUANTITY = "SAVED_STATE_KEY_ORDER_QUANTITY"
        private const val SAVED_STATE_KEY_ORDER_RESTAURANT_ID = "SAVED_STATE_KEY_ORDER_RESTAURANT_ID"
    }
}
