/*
 * Runs the single home screen: an app bar with a greeting, profile image, address and scheduling
 * header, a search bar with a filter counter, and one list that joins a discovery-section adapter
 * with a paged restaurant adapter. onCreateView builds the views, listeners and both adapters
 * first, then registers LiveData observers that switch between loading, error, empty and content
 * states and push sections into the adapters. Clicks go the other way: they are forwarded to
 * SingleHomeViewModel, whose action() stream is observed here to open fragments, cards, dialogs or
 * action card screens on the deck. The fields userOrderQuantity, newUserVoucher and orderQuantity
 * carry state between observers so sections can be re-applied when content is redrawn.
 */
package br.com.miretec.home.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.address.legacy.data.EmbeddedLocation
import br.com.miretec.address.legacy.viewmodel.DeliveryDetailsViewModel
import br.com.miretec.checkout.data.VoucherInbox
import br.com.miretec.checkout.view.VoucherInboxListFragment
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.core.events.MGMOrigin
import br.com.miretec.core.events.ViewWaitingExperience
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.scheduleTimeFormatted
import br.com.miretec.core.model.makeScheduledOrderTextForAccessibilityNewHeader
import br.com.miretec.core.resource.AddressByGps
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.buildAddress
import br.com.miretec.database.entity.discovery.DiscoveryDisplayType
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.database.model.DishPromotion
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.databinding.SingleHomeFragmentBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardScreen
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.discovery.data.CompleteDiscoveryList
import br.com.miretec.discovery.view.DiscoveryDetailsFragment
import br.com.miretec.discovery.view.DiscoveryPromotionDetailsFragment
import br.com.miretec.discovery.view.home.adapter.HomeDiscoveryListAdapter
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.home.data.SingleHomeContent
import br.com.miretec.home.viewmodel.HomeViewModel
import br.com.miretec.home.viewmodel.SingleHomeViewModel
import br.com.miretec.home.viewmodel.SingleHomeViewModel.Action
import br.com.miretec.login.business.LoginType
import br.com.miretec.me.view.MemberGetMemberFragment
import br.com.miretec.me.view.PreviousOrdersListFragment
import br.com.miretec.restaurant.view.DishCard
import br.com.miretec.restaurant.view.DishFragment
import br.com.miretec.restaurant.view.RestaurantCard
import br.com.miretec.restaurant.view.RestaurantListAdapter
import br.com.miretec.search.view.FilterFragment
import br.com.miretec.search.view.SearchFragment
import br.com.miretec.search.view.viewmodel.FilterViewModel
import br.com.miretec.suggestion.business.SuggestRestaurantOrigin
import br.com.miretec.suggestion.view.SuggestRestaurantFragment
import br.com.miretec.toolkit.ActionCardAutoHideListScrollListener
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.ensureRange
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.capitalizeWords
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.toolkit.view.InfiniteScroll
import br.com.miretec.toolkit.view.ViewPagerScrollAwareFragment
import br.com.miretec.waiting.view.WaitingFragment

import com.appboy.Appboy

import java.util.Calendar
import java.util.TimeZone

/**
 * Implements ViewPagerScrollAwareFragment so that a hosting pager can move and fade the profile
 * image through onViewPagerScrolled.
 */
class SingleHomeFragment : BaseFragment(), ViewPagerScrollAwareFragment {

    companion object {
        /**
         * Takes no arguments. Every piece of data comes from the activity-scoped view models, plus
         * the card-scoped DeliveryDetailsViewModel.
         */
        fun newInstance() = SingleHomeFragment()
    }

    private lateinit var binding: SingleHomeFragmentBinding

    /**
     * These three view models are activity-scoped, so other fragments of the same activity share
     * them. FilterFragment, for example, is opened after filters are written into filterViewModel.
     * They are created lazily on first use, which happens inside onCreateView.
     */
    private val homeViewModel by lazy { getActivityViewModel<HomeViewModel>() }
    private val viewModel by lazy { getActivityViewModel<SingleHomeViewModel>() }
    private val filterViewModel by lazy { getActivityViewModel<FilterViewModel>() }
    /**
     * This one is card-scoped, unlike the other three. It is only used to observe and trigger the
     * GPS address lookup in getUserLocationToTrackToBraze.
     */
    private val deliveryDetailsViewModel by lazy { getCardViewModel<DeliveryDetailsViewModel>() }

    /**
     * Holds the first voucher returned while the new-user conditions hold. It is reset to null
     * when the voucher list is empty. updateViewOnRequestResult only re-adds the new-user section
     * while this is non-null.
     */
    private var newUserVoucher: VoucherInbox? = null
    /**
     * Holds the raw app bar offset in pixels: 0 when fully expanded and increasingly negative as
     * the bar collapses. It is forwarded to HomeViewModel together with the profile image alpha.
     */
    private var currentToolbarProfileVerticalOffset: Int = 0
    /**
     * Holds the number of previous orders. It stays null until ordersList succeeds, and
     * checkOrdersToOpenSuggestions sets it to 0 on error or an empty list. isNewUser reads it, so
     * any new-user check run before it is set yields false.
     */
    private var userOrderQuantity: Int? = null
    /**
     * Holds the order count from the orderQuantity() resource, used to feed the promo accumulator
     * sections. It stays null until that resource reports SUCCESS or ERROR.
     */
    private var orderQuantity: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SingleHomeFragmentBinding.inflate(inflater, container, false)

        // Must run before observeChangesInViewModel. The observers touch the lateinit adapters and
        // the binding, and reaching an adapter before it is assigned throws
        // UninitializedPropertyAccessException.
        initializeComponents()
        observeChangesInViewModel()

        return binding.root
    }

    /**
     * Both adapters are assigned in initializeComponents and live as long as the current view. The
     * list adapter is a HomeListAdapter built from the two of them.
     */
    private lateinit var homeDiscoveryListAdapter: HomeDiscoveryListAdapter
    private lateinit var restaurantListAdapter: RestaurantListAdapter

    override fun onResume() {
        super.onResume()
        // Forwards resume to the view model, which keeps any refresh-on-return logic.
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Lets the view model flush view events it has buffered while the screen was visible, once
        // the fragment stops.
        viewModel.dispatchPendingViewEvents()
    }

    private fun initializeComponents() {
        // Pads the app bar root by the status bar height returned by statusBarHeightOverCard, so
        // the header content sits below the status bar.
        binding.appBar.rootView.addPaddingTop(statusBarHeightOverCard())

        // Fades the greeting title and the profile image as the app bar collapses. The offset i
        // runs from 0 down to minus totalScrollRange. For example, with a range of 200 and i =
        // -50, offset is -0.25 and factor is 0.75.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val offset = i.toFloat() / appBarLayout.totalScrollRange.toFloat()

            currentToolbarProfileVerticalOffset = i

            // Adding 1 maps the offset range of -1..0 onto 0..1, so the views are fully opaque
            // when the bar is expanded and transparent when it is fully collapsed. The value
            // passes through ensureRange(0f, 1f) before use.
            val factor = (offset + 1).ensureRange(0f, 1f)

            binding.title.alpha = factor
            binding.profileImageContainer.alpha = factor

            // Publishes the current offset and alpha to HomeViewModel on every move.
            // onViewPagerScrolled later animates the profile image from HomeViewModel's current
            // offset and alpha.
            homeViewModel.setProfileImageViewInfo(currentToolbarProfileVerticalOffset,
                                                  binding.profileImageContainer.alpha)
        })

        binding.profileImageContainer.setOnClickListener {
            homeViewModel.onHomeProfileImageClick()
        }

        // The title starts hidden. Later in this class only its alpha and text are set.
        binding.title.hide()

        binding.addressWithScheduling.deliverToTitle.show()
        binding.addressWithScheduling.schedulingContainer.show()
        binding.addressWithScheduling.addressContainer.show()

        // Sets the deck's action card for this layer to CONDITIONAL.
        // ActionCardAutoHideListScrollListener, registered at the end of this method, works with
        // the same deck.
        deck.setActionCardVisibilityForLayer(this@SingleHomeFragment, ActionCardVisibility.State.CONDITIONAL)

        // The search bar, its placeholder, the error state and the empty state are nullable in the
        // binding, so every access uses safe calls and does nothing when the layout lacks them.
        binding.searchRestaurantContainer?.container?.setOnClickListener {
            viewModel.onSearchContainerClick()
        }
        binding.searchRestaurantContainer?.filterContainer?.setOnClickListener {
            viewModel.onFilterButtonClick()
        }
        binding.searchRestaurantContainer?.divider?.hide()
        binding.searchRestaurantContainerPlaceholder?.divider?.hide()
        // Pull-to-refresh only notifies the view model. The spinner is stopped by the
        // singleHomeContent observer, which sets isRefreshing to false on SUCCESS or ERROR.
        binding.swipeRefresh.setOnRefreshListener { viewModel.onSwipeToRefresh() }
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(binding.context(), R.color.ifood_red))

        binding.errorState?.tryAgainButton?.setOnClickListener {
            viewModel.onTryAgainClick()
        }

        binding.addressWithScheduling.schedulingClickArea.setOnClickListener {
            viewModel.onDeliverToDayClick()
        }

        binding.addressWithScheduling.addressClickArea.setOnClickListener {
            viewModel.onDeliverToAddressClick()
        }

        // Subscribes the view model to feed updates through the Appboy singleton for this context.
        viewModel.subscribeToFeedUpdates(Appboy.getInstance(context))

        // The price, distance and extra delivery time flags are read only once, here. A change in
        // HomeViewModel reaches the adapters only when the view is built again.
        homeDiscoveryListAdapter = HomeDiscoveryListAdapter(
            imageLoader,
            abTestingService,
            HomeDiscoveryListAdapterListener(),
            homeViewModel.showRestaurantPrice(),
            homeViewModel.showRestaurantDistance()
        )

        restaurantListAdapter = RestaurantListAdapter(binding.list,
                                                      imageLoader,
                                                      RestaurantListAdapterListener(),
                                                      homeViewModel.isExtraDeliveryTimeEnabled,
                                                      homeViewModel.showRestaurantPrice(),
                                                      homeViewModel.showRestaurantDistance())

        // Attaches paging to the list. The callback below reads the restaurant adapter's loading
        // flags and asks the view model for the next page.
        InfiniteScroll(binding.list, RestaurantListInfiniteScrollCallback())

        // A single RecyclerView adapter that combines the discovery sections and the restaurant
        // ranking.
        binding.list.adapter = HomeListAdapter(homeDiscoveryListAdapter, restaurantListAdapter)

        // The same listener instance watches both list scrolling and app bar offset changes, so
        // both kinds of movement reach the action card auto-hide logic.
        val actionCardAutoHideListScrollListener = ActionCardAutoHideListScrollListener(this@SingleHomeFragment, deck)

        binding.list.addOnScrollListener(actionCardAutoHideListScrollListener)
        binding.appBar.addOnOffsetChangedListener(actionCardAutoHideListScrollListener)
    }

    /**
     * Does nothing unless both coordinates are non-null. It returns null in that case, which the
     * ERROR branch in getUserLocationToTrackToBraze relies on. The two trailing location arguments
     * are passed as null.
     */
    private fun trackLastAddressToBraze(latitude: Double?, longitude: Double?) = latitude?.let { lat ->
        longitude?.let { lon ->
            Appboy.getInstance(context).currentUser?.setLastKnownLocation(lat, lon, null, null)
        }
    }

    /**
     * A user counts as new only once the order count is known and is zero or less. For example,
     * null gives false, 0 gives true and 3 gives false.
     */
    private fun isNewUser(): Boolean {
        return userOrderQuantity?.let { quantity ->
            quantity <= 0
        } ?: false
    }

    /**
     * Starts a GPS address lookup and reports one coordinate pair to Appboy. On SUCCESS it uses
     * the GPS address entity. On ERROR it falls back to embeddedLocation, which the callers take
     * from the first order's restaurant address. The observer is registered before
     * fetchAddressByGps so that the result is not missed.
     */
    fun getUserLocationToTrackToBraze(embeddedLocation: EmbeddedLocation?) {
        deliveryDetailsViewModel.gpsAddressSearch.observe(this, object : Observer<Resource<kotlin.Pair<AddressByGps, Boolean>>> {
            override fun onChanged(it: Resource<Pair<AddressByGps, Boolean>>?) {
                when (it?.status) {
                    // Tracks only when the GPS result carries an address entity. Its latitude and
                    // longitude must both be non-null, or nothing is sent.
                    Status.SUCCESS -> it.data?.first?.addressEntity?.run {
                        trackLastAddressToBraze(latitude, longitude)
                    }
                    // The elvis operator also triggers when embeddedLocation exists but its lat or
                    // lon is null, because trackLastAddressToBraze then returns null. In that case
                    // the selected address from the view model is observed and tracked instead.
                    Status.ERROR -> {
                        // Falls back to the selected address when the given location could not be tracked
                        embeddedLocation?.let { location ->
                            trackLastAddressToBraze(location.lat, location.lon)
                        } ?: viewModel.address.observe(this@SingleHomeFragment, Observer {
                            // Each emission of the selected address sends its coordinates, as long
                            // as the observer stays registered.
                            it?.run {
                                trackLastAddressToBraze(latitude, longitude)
                            }
                        })
                    }
                }
            }
        })

        // Starts the lookup. The result arrives through the gpsAddressSearch observer registered
        // above.
        deliveryDetailsViewModel.fetchAddressByGps()
    }

    /**
     * Adds the new-user section only for a logged-in user with no previous orders and when the
     * view model allows it. The voucher list must also succeed with at least one voucher. LOADING
     * and ERROR emissions are ignored.
     */
    private fun checkToShowNewUserVoucherSection() {
        if (isNewUser() && viewModel.isLogged == true && viewModel.shouldShowNewUserSection()) {
            viewModel.voucherList().observe(this@SingleHomeFragment, Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                        it.data?.let { vouchers ->
                            if (!vouchers.isEmpty()) {
                                // Only the first voucher is kept. Its non-null value later lets
                                // updateViewOnRequestResult restore the section after the adapter
                                // data is replaced.
                                newUserVoucher = vouchers[0]
                                homeDiscoveryListAdapter.setNewUserSection(viewModel.getNewUserSetionTitle(),
                                        viewModel.getNewUserSectionDescription(),
                                        viewModel.getHomeDiscoverySectionOrders())
                            } else {
                                // With no vouchers, the cached value is cleared, so
                                // updateViewOnRequestResult stops re-adding the section. This
                                // branch does not remove a section already shown.
                                newUserVoucher = null
                            }
                        }
                    }
                }
            })
        }
    }

    private fun observeChangesInViewModel() {
        // The previous orders list feeds three things: the location tracked in Appboy (the first
        // order's restaurant address), the new-user count and the new-user voucher check.
        viewModel.ordersList().observe(this@SingleHomeFragment, Observer {
            if (it?.status == Status.SUCCESS) {
                it.data?.let { ordersList ->
                    getUserLocationToTrackToBraze(ordersList.firstOrNull()?.restaurantEntity?.address?.location)
                    // The count must be stored before checkToShowNewUserVoucherSection runs,
                    // because that method decides through isNewUser.
                    userOrderQuantity = ordersList.size
                    checkToShowNewUserVoucherSection()
                }
            }
        })

        viewModel.orderQuantity().observe(this@SingleHomeFragment, Observer {
            when (it?.status) {
                // Both outcomes store the resource data. An ERROR carrying null clears the cached
                // count, so updateViewOnRequestResult then skips the accumulator.
                Status.SUCCESS, Status.ERROR -> {
                    orderQuantity = it.data
                    orderQuantity?.let { orderQuantity ->
                        if (viewModel.isLogged == true && !isNewUser()) {
                            if (viewModel.shouldShowPromoAccumulator()) {
                                homeDiscoveryListAdapter.setPromoAccumulator(orderQuantity,
                                        viewModel.getHomeDiscoverySectionOrders(),
                                        viewModel.suggestedPromoMessages)
                            } else if (viewModel.shouldShowPromoAccumulator3()) {
                                homeDiscoveryListAdapter.setPromoAccumulator3(orderQuantity,
                                        viewModel.getHomeDiscoverySectionOrders(),
                                        viewModel.suggestedPromoMessages)
                            }
                        }
                    }
                }
            }
        })

        // Dish promotions are shown only for a successful, non-empty list. Null data, an empty
        // list, ERROR and LOADING all hide the section.
        viewModel.dishPromotion.observe(this@SingleHomeFragment, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    it.data?.run {
                        if (!isEmpty()) {
                            homeDiscoveryListAdapter.setDishPromotions(this, viewModel.getHomeDiscoverySectionOrders())
                        } else {
                            homeDiscoveryListAdapter.hideDishPromotions(viewModel.getHomeDiscoverySectionOrders())
                        }
                    } ?: homeDiscoveryListAdapter.hideDishPromotions(viewModel.getHomeDiscoverySectionOrders())
                }

                Status.ERROR, Status.LOADING -> homeDiscoveryListAdapter.hideDishPromotions(viewModel.getHomeDiscoverySectionOrders())
            }
        })

        // The scheduling header and the address prefix appear only when scheduling is enabled and
        // HomeViewModel's hideContextCard is set. Any other combination, including a null value,
        // hides them and switches the title string.
        viewModel.schedulingEnabled().observe(this@SingleHomeFragment, Observer {
            if (it == true && homeViewModel.hideContextCard) {
                binding.addressWithScheduling.schedulingContainer.show()
                binding.addressWithScheduling.addressInPrefix.show()
                binding.addressWithScheduling.deliverToTitle.text = getString(R.string.deliver_header_title)
            } else {
                binding.addressWithScheduling.schedulingContainer.hide()
                binding.addressWithScheduling.addressInPrefix.hide()
                binding.addressWithScheduling.deliverToTitle.text = getString(R.string.deliver_in_header_title)
            }
        })

        // Null addresses are ignored, so the last address text stays on screen.
        viewModel.address.observe(this@SingleHomeFragment, Observer {
            if (it != null) {
                binding.addressWithScheduling.address.text = it.buildAddress()
            }
        })

        viewModel.scheduling.observe(this@SingleHomeFragment, Observer {
            if (it != null) {
                // Both the visible text and the accessibility description are built from the same
                // scheduling date and time zone. A null date sets both to null.
                binding.addressWithScheduling.schedulingTitle.text = it.orderSchedulingDate?.run { scheduleTimeFormatted(resources, it.timeZone) }
                binding.addressWithScheduling.schedulingClickArea.contentDescription = it.orderSchedulingDate?.makeScheduledOrderTextForAccessibilityNewHeader(resources, it.timeZone)
            }
        })

        // Handles each navigation or UI command emitted by the view model. Sealed-style action
        // types map to deck modals, side fragments, cards, action card screens or alert dialogs.
        viewModel.action().observe(this@SingleHomeFragment, Observer { action ->
            when (action) {
                is Action.OpenSearchScreen -> deck.showModalFragment(this@SingleHomeFragment,
                                                                     SearchFragment.newInstance(action.query))
                is Action.OpenFilterScreen -> {
                    // The filters are written into the shared activity-scoped FilterViewModel
                    // before FilterFragment is shown, so that it starts from the current
                    // selection.
                    filterViewModel.setSelectedFilters(action.selectedFilters)
                    deck.showModalFragment(this@SingleHomeFragment, FilterFragment.newInstance(FilterFragment.FilterContext.HOME))
                }
                is Action.OpenSuggestRestaurantScreen -> deck.showSideFragment(Layer.NAVIGATION, SuggestRestaurantFragment.newInstance(SuggestRestaurantOrigin.RANKING))
                is Action.OpenDiscoveryDetails -> {
                    // Discovery details, see-more and suggested foods all clear the shared filter
                    // selection before opening.
                    filterViewModel.resetSelectedFilters()
                    deck.showSideFragment(this@SingleHomeFragment, DiscoveryDetailsFragment.newInstance(
                        action.discoveryEntity,
                        DiscoveryDetailsFragment.Origin.HOME,
                        action.position,
                        isNewUser()))
                }
                is Action.OpenRestaurantScreen -> deck.showCard(
                    RestaurantCard.newInstance(
                        action.restaurant,
                        null,
                        action.origin,
                        action.bagOrigin,
                        requestId = action.requestId,
                        position = action.position))
                is Action.OpenDishCard -> {
                    // Dish cards opened from discovery lists tag the bag with the HOME list type
                    // and a name derived from the discovery list name.
                    val bagOrigin = BagOrigin(BagOriginListType.HOME,
                                              BagOrigin.nameForHome(action.discoveryModel.entity.name))

                    deck.showCard(DishCard.newInstance(action.restaurant.id,
                                                       action.restaurant.uuid,
                                                       action.restaurant.name,
                                                       action.restaurant.description,
                                                       action.restaurant.headerUrl,
                                                       action.menuItem.dmi_code,
                                                       false,
                                                       action.menuItem.dmi_description,
                                                       action.menuItem.dmi_details,
                                                       action.menuItem.dmi_logoUrl,
                                                       DishFragment.Origin.HOME,
                                                       bagOrigin,
                                                       action.requestId,
                                                       listName = action.discoveryModel.entity.name,
                                                       discoveryId = action.discoveryModel.entity.id,
                                                       discoveryPosition = action.position))
                }
                is Action.OpenSeeMoreScreen -> {
                    filterViewModel.resetSelectedFilters()
                    deck.showSideFragment(this@SingleHomeFragment, DiscoveryDetailsFragment.newInstance(
                        action.discoveryModel.entity,
                        DiscoveryDetailsFragment.Origin.HOME_SEE_MORE,
                        isNewUser = isNewUser()))
                }
                is Action.OpenPreviousOrderScreen -> deck.showSideFragment(
                    this@SingleHomeFragment,
                    PreviousOrdersListFragment.newInstance(PreviousOrdersListFragment.AccessPoint.HOME))
                is Action.OpenVoucherListView -> deck.showSideFragment(
                    Layer.NAVIGATION,
                    VoucherInboxListFragment.newInstance(action.voucher,
                                                         VoucherInboxListFragment.Origin.HOME))
                is Action.OpenMgMScreen -> deck.showSideFragment(
                    this@SingleHomeFragment,
                    MemberGetMemberFragment.newInstance(MGMOrigin.HOME))
                is Action.OpenAvailableSchedulingDates -> {
                    // Scheduling gets the action card to itself: the address and bag screens are
                    // disabled before the scheduling screen is enabled and the card is opened.
                    deck.disableActionCardScreen(ActionCardScreen.Screen.Address())
                    deck.disableActionCardScreen(ActionCardScreen.Screen.Bag())
                    deck.enableActionCardScreen(ActionCardScreen.Screen.Scheduling())
                    deck.openActionCard()
                }
                is Action.OpenWaitingScreen -> deck.showSideFragment(this@SingleHomeFragment,
                                                                     WaitingFragment.newInstance(ViewWaitingExperience.AccessPoint.HOME))
                is Action.OpenDiscoveryPromotionDetails -> {
                    deck.showSideFragment(this@SingleHomeFragment,
                                          DiscoveryPromotionDetailsFragment.newInstance(DiscoveryPromotionDetailsFragment.Origin.HOME,
                                                                                        action.position,
                                                                                        action.listId,
                                                                                        action.listName))
                }
                is Action.OpenDeliveryDetails -> {
                    // Unlike the scheduling case, this disables only the bag screen before
                    // enabling the address screen and opening the card.
                    deck.disableActionCardScreen(ActionCardScreen.Screen.Bag())
                    deck.enableActionCardScreen(ActionCardScreen.Screen.Address())
                    deck.openActionCard()
                }
                is Action.ShowSuggestedFoods -> {
                    filterViewModel.resetSelectedFilters()

                    deck.showSideFragment(this@SingleHomeFragment, DiscoveryDetailsFragment.newInstance(
                        action.suggestFoodsWrapper.discoveryEntity,
                        DiscoveryDetailsFragment.Origin.HOME,
                        isNewUser = isNewUser()))
                }
                is Action.OpenPromoAccumulatorDetails -> {
                    // The two promo accumulator variants open the same details fragment. Only the
                    // second argument, 0 or 1, differs.
                    deck.showSideFragment(this@SingleHomeFragment,
                            PromoAccumulatorDetailsFragment.newInstance(action.orders, 0))
                }
                is Action.OpenPromoAccumulatorDetails3 -> {
                    deck.showSideFragment(this@SingleHomeFragment,
                            PromoAccumulatorDetailsFragment.newInstance(action.orders, 1))
                }
                is Action.ShowPromoAccumulatorFirstAccumulationAlert -> {
                    // The four accumulator alert actions call the same dialog with the same
                    // messages and render type. Only the integer passed after the fragment manager
                    // differs, as 0, 1, 3 or 2.
                    PromoAccumulatorAlertDialog.show(fragmentManager,
                            0,
                            action.orders,
                            viewModel.promoFirstOrderMessageAlert,
                            viewModel.promoFirstFiveOrdersMessageAlert,
                            viewModel.promoRegularMessageAlert, action.renderType)
                }
                is Action.ShowPromoAccumulatorFirstFiveAccumulationAlert -> {
                    PromoAccumulatorAlertDialog.show(fragmentManager,
                            1,
                            action.orders,
                            viewModel.promoFirstOrderMessageAlert,
                            viewModel.promoFirstFiveOrdersMessageAlert,
                            viewModel.promoRegularMessageAlert, action.renderType)
                }
                is Action.ShowPromoAccumulatorFirstThreeAccumulationAlert -> {
                    PromoAccumulatorAlertDialog.show(fragmentManager,
                            3,
                            action.orders,
                            viewModel.promoFirstOrderMessageAlert,
                            viewModel.promoFirstFiveOrdersMessageAlert,
                            viewModel.promoRegularMessageAlert, action.renderType)
                }
                is Action.ShowPromoAccumulatorRegularCompleteAccumulationsAlert -> {
                    PromoAccumulatorAlertDialog.show(fragmentManager,
                            2,
                            action.orders,
                            viewModel.promoFirstOrderMessageAlert,
                            viewModel.promoFirstFiveOrdersMessageAlert,
                            viewModel.promoRegularMessageAlert, action.renderType)
                }
                is Action.OpenDishPromotion -> {
                    // Dish promotions open the dish card without a numeric restaurant id or
                    // description. Missing merchant and dish fields become empty strings, and the
                    // merchant id is trimmed. The bag origin and list name are a fixed label.
                    deck.showCard(DishCard.newInstance(0,
                            action.dishPromotion.merchantId?.trim() ?: "",
                            action.dishPromotion.merchantName ?: "",
                            "",
                            action.dishPromotion.imageUrl ?: "",
                            action.dishPromotion.dishId ?: "",
                            false,
                            action.dishPromotion.promotionName,
                            action.dishPromotion.promotionName,
                            action.dishPromotion.imageUrl,
                            DishFragment.Origin.HOME_LIST,
                            BagOrigin(BagOriginListType.HOME, "Suggested Promotions"),
                            listName = "Suggested Promotions",
                            promotionId = action.dishPromotion.promotionId,
                            isPromotionPrice = true))
                }
            }
        })

        viewModel.account().observe(this@SingleHomeFragment, Observer {
            // An account with a non-blank email counts as logged in for the header. Any other
            // case, including null, shows the not-logged image and a greeting based on the time of
            // day.
            if (it != null && !it.email.isBlank()) {
                // Only the first space-separated word of the name is shown, passed through
                // capitalizeWords, inside the profile name string.
                binding.title.text = getString(R.string.home_toolbar_profile_name, it.name.split(" ")[0].capitalizeWords())
                binding.profileImage.show()

                // The Facebook picture is loaded only for Facebook logins with a non-blank id.
                // Everyone else gets the generic logged-in icon.
                if (it.loginType == LoginType.LOGIN_FACEBOOK && it.facebookId != null && !it.facebookId.isBlank()) {
                    imageLoader.withImage(binding.profileImage).loadFacebookProfileImage(it.facebookId)
                } else {
                    binding.profileImage.setImageResource(R.drawable.ic_logged)
                }
                binding.profileImageNotLogged.hide()
            } else {
                binding.profileImage.hide()
                binding.profileImageNotLogged.show()

                // Uses the device's local hour. For example, 14 falls in 13..16 and picks the
                // afternoon greeting, while 5 picks the early-morning one.
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                binding.title.text = when (hour) {
                    in 0..5 -> getString(R.string.home_toolbar_profile_early_morning)
                    in 6..12 -> getString(R.string.home_toolbar_profile_morning)
                    in 13..16 -> getString(R.string.home_toolbar_profile_afternoon)
                    in 17..23 -> getString(R.string.home_toolbar_profile_evening)
                    else -> ""
                }
            }
        })

        viewModel.order().observe(this@SingleHomeFragment, Observer {
            // The restaurant list formats times in the time zone of the restaurant from the
            // current order. When there is no order or no localization, it uses the device default
            // zone.
            restaurantListAdapter.setTimeZone(it?.restaurantEntity?.localization?.timeZone ?: TimeZone.getDefault())
        })

        homeViewModel.onGoingOrders().observe(this@SingleHomeFragment, Observer {
            // A successful non-null list updates the on-going orders section and the badge, so two
            // orders show "2". Anything else, including an empty list, hides the badge and clears
            // its text.
            if (it?.isSuccess == true && it.data != null) {
                homeDiscoveryListAdapter.setOnGoingOrders(it.data, viewModel.getHomeDiscoverySectionOrders())

                if (it.data.isNotEmpty()) {
                    binding.badgeOrderCount.show()
                    binding.badgeOrderCount.text = it.data.size.toString()
                } else {
                    binding.badgeOrderCount.hide()
                    binding.badgeOrderCount.text = null
                }
            } else {
                binding.badgeOrderCount.hide()
                binding.badgeOrderCount.text = null
            }
        })

        homeViewModel.queryToSearchFromDeepLink.observe(this@SingleHomeFragment, Observer {
            if (it != null) {
                viewModel.onSearchContainerClick(it)
                // The query is consumed by setting it back to null. Otherwise a later emission or
                // re-observation with the same value would open search again.
                homeViewModel.queryToSearchFromDeepLink.value = null
            }
        })

        // singleHomeContent() can return null, in which case no observer is registered and this
        // screen never leaves its initial state.
        viewModel.singleHomeContent()?.observe(this@SingleHomeFragment, Observer {
            // Filters are refreshed whenever the resource is not flagged as an error. A missing
            // restaurant list falls back to an empty SelectedFilters, which zeroes the counter.
            if (it?.isError == false) {
                val content = it.data
                val filters = content?.restaurantList?.selectedFilters ?: SelectedFilters()
                updateToolbarWithFilter(filters)
                homeDiscoveryListAdapter.setSelectedFilters(filters)
            }

            when (it?.status) {
                Status.LOADING -> {
                    // A pull-to-refresh keeps the current list visible. Only a fresh load swaps in
                    // the loading view, shows the search bar and scrolls back to the top.
                    if (!binding.swipeRefresh.isRefreshing) {
                        binding.loading.show()
                        binding.errorState?.root?.hide()
                        binding.emptyState?.root?.hide()
                        binding.swipeRefresh.hide()
                        binding.toolbarDivider.hide()
                        binding.searchRestaurantContainer?.root?.show()
                        binding.searchRestaurantContainer?.fullDivider?.hide()
                        binding.searchRestaurantContainerPlaceholder?.root?.setInvisible()
                        binding.searchRestaurantContainerPlaceholder?.fullDivider?.hide()
                        binding.list.scrollToPosition(0)
                    }

                    // Turns off the loading-more footer and flag in every LOADING case, including
                    // during a pull-to-refresh.
                    restaurantListAdapter.isLoadingMoreEnabled = false
                }
                Status.ERROR -> {
                    // Shows the server message, or the generic error string when it is null, and
                    // replaces the list with the error state.
                    DropAlert.show(activity,
                                   deck,
                                   it.message ?: getString(R.string.general_error),
                                   0)

                    binding.loading.hide()
                    binding.swipeRefresh.hide()
                    binding.emptyState?.root?.hide()
                    binding.errorState?.root?.show()
                    // Stops the refresh spinner so a failed pull-to-refresh does not keep
                    // spinning.
                    binding.swipeRefresh.isRefreshing = false

                    restaurantListAdapter.isLoadingMoreEnabled = false
                }
                Status.SUCCESS -> {
                    // The spinner is stopped before setContent decides between the empty state and
                    // the content.
                    binding.swipeRefresh.isRefreshing = false
                    binding.swipeRefresh.show()
                    binding.loading.hide()
                    binding.errorState?.root?.hide()
                    setContent(it.data)
                }
                Status.LOADING_NEXT_PAGE -> {
                    binding.loading.hide()
                    binding.swipeRefresh.show()

                    // While a page is loading the adapter shows its loading footer, and the paging
                    // callback reports isLoading as true.
                    restaurantListAdapter.isLoadingMoreEnabled = true
                    restaurantListAdapter.isLoadingNextPageErrorEnabled = false

                    setContent(it.data)
                }
                Status.SUCCESS_NEXT_PAGE -> {
                    binding.loading.hide()
                    binding.swipeRefresh.show()

                    restaurantListAdapter.isLoadingMoreEnabled = false
                    restaurantListAdapter.isLoadingNextPageErrorEnabled = false

                    setContent(it.data)
                }
                Status.ERROR_NEXT_PAGE -> {
                    binding.loading.hide()
                    binding.swipeRefresh.show()

                    restaurantListAdapter.isLoadingMoreEnabled = false
                    // A failed page turns on the adapter's next-page error flag. The paging
                    // callback keeps reporting isLoading while it is set, and the adapter's
                    // try-again click goes to the view model.
                    restaurantListAdapter.isLoadingNextPageErrorEnabled = true

                    setContent(it.data)
                }
            }
        })

        viewModel.nonExpiredVouchers().observe(this@SingleHomeFragment, Observer {
            // A null voucher list is passed as empty, so the adapter always receives a list.
            homeDiscoveryListAdapter.setVouchers(it ?: emptyList(), viewModel.getHomeDiscoverySectionOrders())
        })
    }

    /**
     * Renders content only when the discovery list, restaurant list, ordered restaurants and
     * scheduling date are all present. If any is null, nothing is redrawn. It also registers an
     * ordersList observer that repeats the tracking and new-user steps used in
     * observeChangesInViewModel.
     */
    private fun setContent(singleHomeContent: SingleHomeContent?) {
        viewModel.ordersList().observe(this@SingleHomeFragment, Observer {
            if (it?.status == Status.SUCCESS && it.data != null) {
                getUserLocationToTrackToBraze(it.data.firstOrNull()?.restaurantEntity?.address?.location)
                userOrderQuantity = it.data.size
                checkToShowNewUserVoucherSection()
            }
        })

        // Only the first element of the discoveryList pair is used here.
        val discoveryList = singleHomeContent?.discoveryList?.first
        val restaurantList = singleHomeContent?.restaurantList
        val orders = singleHomeContent?.orderedRestaurantsList
        val schedulingDate = singleHomeContent?.orderSchedulingDate

        if (discoveryList != null && restaurantList != null && orders != null && schedulingDate != null) {
            // The empty state is chosen only when both the discoveries and the restaurants are
            // empty. If either one has items, the content path runs.
            if (discoveryList.isEmpty() && restaurantList.isEmpty()) {
                updateViewOnEmptyResult(restaurantList.selectedFilters)
            } else {
                updateViewOnRequestResult(discoveryList,
                                          orders,
                                          restaurantList.nonNullRestaurants(),
                                          schedulingDate,
                                          restaurantList.maxQuantity)
            }
        }
    }

    private fun updateViewOnEmptyResult(selectedFilters: SelectedFilters?) {
        binding.loading.hide()
        binding.swipeRefresh.hide()
        binding.errorState?.root?.hide()

        // A null filter set counts as no filter applied.
        val hasFilterApplied = selectedFilters?.isNotEmpty() ?: false

        updateEmptyState(hasFilterApplied)

        // Without filters, the search bar is hidden and the toolbar divider shown. With filters,
        // the search bar stays so the user can change them.
        if (!hasFilterApplied) {
            binding.toolbarDivider.show()
            binding.searchRestaurantContainer?.root?.hide()
            binding.searchRestaurantContainerPlaceholder?.root?.hide()
        } else {
            binding.toolbarDivider.hide()
            binding.searchRestaurantContainer?.root?.show()
            binding.searchRestaurantContainerPlaceholder?.root?.setInvisible()
        }

        // No more pages are requested while the empty state is shown.
        restaurantListAdapter.isLoadingMoreEnabled = false
    }

    /**
     * Picks the copy and the button action from whether filters are applied. For example, with
     * filters the button clears them through onClearClick; without them it opens restaurant
     * suggestions through onSuggestClick.
     */
    private fun updateEmptyState(hasFilterSelected: Boolean) {
        val title: String
        val description: String
        val buttonText: String

        if(hasFilterSelected) {
                title = getString(R.string.home_filter_empty_state_title)
                description = getString(R.string.home_filter_empty_state_description)
                buttonText = getString(R.string.home_filter_empty_state_button)
        } else {
                title = getString(R.string.home_empty_state_title)
                description = getString(R.string.home_empty_state_description)
                buttonText = getString(R.string.home_empty_state_button)
        }

        binding.emptyState?.title?.text = title
        binding.emptyState?.description?.text = description
        binding.emptyState?.button?.text = buttonText
        // The listener captures hasFilterSelected, so each call replaces the previous listener
        // with one matching the current state.
        binding.emptyState?.button?.setOnClickListener {
            if(hasFilterSelected) {
                viewModel.onClearClick()
            } else {
                viewModel.onSuggestClick()
            }
        }
        binding.emptyState?.root?.show()
    }

    /**
     * Redraws the list: it decides on the suggestions flow, shows the content views, hands data to
     * both adapters, and then re-adds the sections that depend on cached fields (new-user, promo
     * accumulator, member-get-member banner).
     */
    private fun updateViewOnRequestResult(discoveries: List<CompleteDiscoveryList>,
                                          orderedRestaurants: List<RestaurantModel>,
                                          restaurants: List<RestaurantModel>,
                                          orderSchedulingDate: OrderSchedulingDate,
                                          maxQuantity: Int?) {

        // The A/B testing value is used as the discovery id to look for among the loaded
        // discoveries and their items.
        val discoveryShowingSuggestions = getDiscoveryToOpenSuggestions(discoveries,
                                                                        abTestingService.showNewCuisinesSuggestionOnBoarding())

        if (discoveryShowingSuggestions != null) {
            // Logged-in users are first checked against their order history. Logged-out users go
            // straight to the view model's suggestion check.
            if (viewModel.isLogged == true) {
                checkOrdersToOpenSuggestions(discoveryShowingSuggestions)
            } else {
                viewModel.checkToOpenSuggestions(discoveryShowingSuggestions)
            }
        } else {
            viewModel.cancelShowingSuggestions()
        }

        binding.swipeRefresh.show()
        binding.errorState?.root?.hide()
        binding.emptyState?.root?.hide()
        binding.toolbarDivider.hide()
        binding.searchRestaurantContainer?.root?.show()
        binding.searchRestaurantContainer?.fullDivider?.show()
        binding.searchRestaurantContainerPlaceholder?.root?.setInvisible()
        binding.searchRestaurantContainerPlaceholder?.fullDivider?.setInvisible()

        // A null max quantity becomes 0. hasDiscoveries tells the restaurant adapter whether
        // discovery sections are shown above it.
        restaurantListAdapter.setData(restaurants, maxQuantity ?: 0, hasDiscoveries = discoveries.isNotEmpty(), orderSchedulingDate = orderSchedulingDate)

        homeDiscoveryListAdapter.setData(discoveries, orderedRestaurants, viewModel.getHomeDiscoverySectionOrders(), orderSchedulingDate)

        // The new-user section is added again after setData, from the cached voucher, so a voucher
        // that arrived before this content still shows. The same conditions as
        // checkToShowNewUserVoucherSection are rechecked.
        newUserVoucher?.let {
            if (isNewUser() && viewModel.isLogged == true && viewModel.shouldShowNewUserSection()) {
                homeDiscoveryListAdapter.setNewUserSection(viewModel.getNewUserSetionTitle(),
                        viewModel.getNewUserSectionDescription(),
                        viewModel.getHomeDiscoverySectionOrders())
            }
        }

        // The promo accumulator is re-applied the same way, from the cached count and with the
        // same precedence as the orderQuantity observer.
        orderQuantity?.let {
            if (viewModel.isLogged == true && !isNewUser()) {
                if (viewModel.shouldShowPromoAccumulator()) {
                    homeDiscoveryListAdapter.setPromoAccumulator(it,
                            viewModel.getHomeDiscoverySectionOrders(), viewModel.suggestedPromoMessages)
                } else if (viewModel.shouldShowPromoAccumulator3()) {
                    homeDiscoveryListAdapter.setPromoAccumulator3(it,
                            viewModel.getHomeDiscoverySectionOrders(), viewModel.suggestedPromoMessages)
                }
            }
        }

        // The banner visibility is passed as a flag. It is true only when member-get-member is
        // enabled and the user is logged in.
        homeDiscoveryListAdapter.setMgMBanner(viewModel.isMgmEnabled && viewModel.isLogged == true,
            viewModel.mgmTitle,
            viewModel.mgmSubTitle,
            viewModel.getHomeDiscoverySectionOrders())

        binding.loading.hide()
    }

    /**
     * Opens suggestions only for users with no orders. An ERROR or an empty or null list sets the
     * count to 0 and asks the view model to check. A non-empty list just records its size. LOADING
     * is ignored.
     */
    private fun checkOrdersToOpenSuggestions(discoveryEntity: DiscoveryEntity) {
        viewModel.ordersList().observe(this@SingleHomeFragment, Observer {
            when (it?.status) {
                Status.ERROR -> {
                    viewModel.checkToOpenSuggestions(discoveryEntity)
                    userOrderQuantity = 0
                }
                Status.SUCCESS -> {
                    // On success the loading view is hidden and the list shown, whether or not
                    // suggestions follow.
                    binding.loading.hide()
                    binding.list.show()
                    val ordersList = it.data
                    if (ordersList != null && !ordersList.isEmpty()) {
                        userOrderQuantity = ordersList.size
                    } else {
                        userOrderQuantity = 0
                        viewModel.checkToOpenSuggestions(discoveryEntity)
                    }
                }
            }
        })
    }

    /**
     * Looks for a discovery whose own id, or whose item's discovery entity id, equals discoveryId.
     * Every list is scanned and a later match overwrites an earlier one, so the last match wins.
     * Returns null when nothing matches.
     */
    private fun getDiscoveryToOpenSuggestions(discoveries: List<CompleteDiscoveryList>, discoveryId: String?): DiscoveryEntity? {
        var discoveryEntity: DiscoveryEntity? = null
        discoveries.forEach { completeDiscoveryList ->
            if (completeDiscoveryList.discoveryModel.entity.id == discoveryId) {
                discoveryEntity = completeDiscoveryList.discoveryModel.entity
            } else {
                completeDiscoveryList.discoveryModel.items.find { it.discoveryEntity?.id == discoveryId }?.discoveryEntity?.let {
                    discoveryEntity = it
                }
            }
        }

        return discoveryEntity
    }

    /**
     * Shows the number of applied filters on the search bar and in the filter button's plural
     * content description. For example, 2 filters show "2"; zero hides the counter and uses the
     * zero description.
     */
    private fun updateToolbarWithFilter(selectedFilters: SelectedFilters) {
        if (selectedFilters.size() > 0) {
            binding.searchRestaurantContainer?.filterContainer?.contentDescription =
                    resources.getQuantityString(R.plurals.content_description_filter_button,
                                                selectedFilters.size(),
                                                selectedFilters.size())
            binding.searchRestaurantContainer?.counter?.text = selectedFilters.size().toString()
            binding.searchRestaurantContainer?.counter?.show()
        } else {
            binding.searchRestaurantContainer?.filterContainer?.contentDescription = getString(R.string.content_description_filter_button_zero)
            binding.searchRestaurantContainer?.counter?.hide()
        }
    }

    /**
     * Moves the profile image while the pager scrolls. positionOffset goes from 0 to 1 between
     * pages.
     */
    override fun onViewPagerScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // 93 dp converted to pixels for this display. At positionOffset 0.5 the image moves right
        // by half of it.
        val distance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 93f, getResources().getDisplayMetrics()).toInt()

        binding.profileImageContainer.translationX = distance * positionOffset
        // Moves the image up in proportion to the stored top offset from HomeViewModel, reaching
        // the full offset at positionOffset 1.
        binding.profileImageContainer.translationY = -positionOffset * homeViewModel.currentProfileImageViewTopOffset()
        // Interpolates from the stored alpha toward 1. For example, stored alpha 0.4 at offset 0.5
        // gives 0.4 + 0.5 × 0.6 = 0.7, and offset 1 always gives 1.
        binding.profileImageContainer.alpha = homeViewModel.currentProfileImageViewAlpha() + positionOffset * (1 - homeViewModel.currentProfileImageViewAlpha())
    }

    /**
     * Forwards every discovery adapter event to SingleHomeViewModel. The results come back through
     * the action() observer, not directly from here.
     */
    inner class HomeDiscoveryListAdapterListener : HomeDiscoveryListAdapter.Listener {

        override fun onDiscoveryItemClick(discoveryEntity: DiscoveryEntity, displayType: DiscoveryDisplayType, position: Int) {
            viewModel.onDiscoveryItemClick(discoveryEntity, displayType, position)
        }

        override fun onRestaurantClick(completeDiscoveryList: CompleteDiscoveryList, restaurant: RestaurantEntity, position: Int) {
            viewModel.onRestaurantClick(completeDiscoveryList, restaurant, position)
        }

        override fun onMenuItemClick(completeDiscoveryList: CompleteDiscoveryList,
                                     restaurant: RestaurantEntity, menuItem: DiscoveryMenuItemEntity, position: Int) {
            viewModel.onMenuItemClick(completeDiscoveryList, restaurant, menuItem, position)
        }

        override fun onSeeMoreDiscoveriesClick(discoveryModel: DiscoveryModel, position: Int) {
            viewModel.onSeeMoreButtonClick(discoveryModel, position)
        }

        /**
         * An item-shown event, forwarded so the view model can react to discovery items coming
         * into view.
         */
        override fun showingDiscoveryItem(discoveryEntity: DiscoveryEntity) {
            viewModel.showingDiscoveryItem(discoveryEntity)
        }

        override fun onPreviouslyOrderedClick(restaurantEntity: RestaurantEntity, itemPosition: Int, listName: String) {
            viewModel.onPreviouslyOrderedClick(restaurantEntity, itemPosition, listName)
        }

        override fun onDiscoveryRestaurantItemClick(restaurantEntity: RestaurantEntity,
                itemPosition: Int,
                listName: String,
                listId: String) {
            viewModel.onDiscoveryRestaurantsClick(restaurantEntity, itemPosition, listName, listId)
        }

        override fun onSeeMorePreviousOrderClick() {
            viewModel.onSeeMorePreviousOrderClick()
        }

        override fun onTrackOrdersCardClick() {
            viewModel.onTrackOrdersCardClick()
        }

        override fun onVoucherListClick() {
            viewModel.onOpenVoucherListClick()
        }

        override fun onMgmBannerClick() {
            viewModel.onOpenMgMBannerClick()
        }

        override fun onPromoAccumulatorClick(orders: Int) {
            viewModel.openPromoAccumulatorDetails(orders)
        }

        override fun onPromoAccumulatorClick3(orders: Int) {
            viewModel.openPromoAccumulatorDetails3(orders)
        }

        override fun checkToShowPromoAccumulatorAlert(orders: Int) {
            viewModel.checkToShowPromoAccumulatorDialog(orders)
        }

        override fun checkToShowPromoAccumulatorAlert3(orders: Int) {
            viewModel.checkToShowPromoAccumulatorDialog3(orders)
        }

        override fun onDishPromotionCLicked(dishPromotion: DishPromotion) {
            viewModel.onDishPromotionClicked(dishPromotion)
        }

        /**
         * The new-user section opens the same voucher list as the regular voucher entry.
         */
        override fun onNewUserSectionClicked() {
            viewModel.onOpenVoucherListClick()
        }
    }

    /**
     * Forwards restaurant ranking events to SingleHomeViewModel. The try-again and suggest clicks
     * go to the same view model methods as the error and empty states.
     */
    inner class RestaurantListAdapterListener : RestaurantListAdapter.Listener {

        override fun onRestaurantClick(restaurant: RestaurantEntity, position: Int) {
            viewModel.onRestaurantListRestaurantClick(restaurant, position)
        }

        override fun onTryAgainClick() {
            viewModel.onTryAgainClick()
        }

        override fun onSuggestClick() {
            viewModel.onSuggestClick()
        }

        override fun onChangeOrderSchedulingDate() {
            viewModel.onChangeOrderSchedulingDateClick()
        }

        /**
         * The shown restaurant is not passed on; any shown item only triggers onRankingShowed.
         */
        override fun showingRestaurantItem(restaurant: RestaurantEntity) {
            viewModel.onRankingShowed()
        }
    }

    /**
     * Connects paging to the restaurant adapter. Loading and completion are read from adapter
     * flags, which the singleHomeContent observer sets per status.
     */
    inner class RestaurantListInfiniteScrollCallback : InfiniteScroll.Callback {

        override fun isLoading(): Boolean {
            // Returns true while a page is loading or while the next-page error flag is set.
            return restaurantListAdapter.isLoadingMoreEnabled || restaurantListAdapter.isLoadingNextPageErrorEnabled
        }

        override fun hasLoadedAllItems(): Boolean {
            return restaurantListAdapter.hasLoadedAllItems()
        }

        override fun onLoadMore() {
            viewModel.onRestaurantListLoadMore()
        }
    }
}
