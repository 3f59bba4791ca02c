/*
 * Shows one promotion list of discoveries in a pull-to-refresh list, with loading, empty and error
 * states, and sends taps to other cards and side screens. The two factory functions write the
 * arguments, and onCreateView reads them back into an Extras value. That value goes to the view
 * model and sets the toolbar title. The view model drives the screen through two observed streams:
 * action opens cards or side fragments or goes back through the deck, and discoveries carries a
 * status that decides which views are visible. List taps flow the other way, from the adapter
 * through an inner listener class into view model calls.
 */
package br.com.miretec.discovery.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.printAddressAndNumber
import br.com.miretec.database.entity.discovery.DiscoveryDisplayType
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.database.model.DishPromotion
import br.com.miretec.databinding.DiscoveryPromotionDetailsFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.discovery.data.CompleteDiscoveryList
import br.com.miretec.discovery.view.home.adapter.HomeDiscoveryListAdapter
import br.com.miretec.discovery.viewmodel.DiscoveryPromotionDetailsViewModel
import br.com.miretec.discovery.viewmodel.DiscoveryPromotionDetailsViewModel.Action
import br.com.miretec.discovery.viewmodel.DiscoveryPromotionDetailsViewModel.SuccessContent.WithData
import br.com.miretec.restaurant.view.DishCard
import br.com.miretec.restaurant.view.DishFragment
import br.com.miretec.restaurant.view.RestaurantCard
import br.com.miretec.toolkit.ActionCardAutoHideListScrollListener
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.show

/**
 * Fragment that shows the discoveries of a promotion list.
 */
class DiscoveryPromotionDetailsFragment : BaseFragment() {

    /**
     * Keys for the arguments bundle; getExtras must read with exactly the keys the factory
     * functions write.
     */
    companion object {
        private const val EXTRA_LIST_ID = "EXTRA_LIST_ID"
        private const val EXTRA_LIST_NAME = "EXTRA_LIST_NAME"
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        private const val EXTRA_POSITION = "EXTRA_POSITION"

        /**
         * Creates a new instance regularly, from other parts of the application
         */
        fun newInstance(origin: Origin, position: Int, listId: String, listName: String?) = DiscoveryPromotionDetailsFragment()
            .apply {
                // The origin is stored by its enum name, not the enum itself, so getExtras
                // rebuilds it with Origin.valueOf.
                arguments = bundleOf(
                    EXTRA_POSITION to position,
                    EXTRA_ORIGIN to origin.name,
                    EXTRA_LIST_ID to listId,
                    EXTRA_LIST_NAME to listName
                )
            }

        /**
         * Creates a new instance invoked by a deeplink
         */
        fun newDeeplinkInstance(listId: String?, origin: Origin) = DiscoveryPromotionDetailsFragment()
            .apply {
                // No name or position is written here, so the toolbar falls back to the default
                // title string. The listId may be null, which getExtras turns into "None".
                arguments = bundleOf(EXTRA_LIST_ID to listId, EXTRA_ORIGIN to origin.name)
            }

        /**
         * Fills in defaults for each missing value: the id becomes "None" and the origin becomes
         * DEEP_LINK. The name stays null. Origin.valueOf throws IllegalArgumentException for a
         * stored name that matches no constant.
         */
        private fun Bundle?.getExtras() = Triple(
            this?.getString(EXTRA_LIST_ID) ?: "None",
            this?.getString(EXTRA_LIST_NAME),
            (this?.getString(EXTRA_ORIGIN) ?: Origin.DEEP_LINK.name).let { Origin.valueOf(it) }
        ).let {
            // Bundle.getInt returns 0 for a missing key, so a deeplink bundle yields position 0,
            // not null. For example, newDeeplinkInstance("x", DEEP_LINK) gives Extras(id="x",
            // name=null, origin=DEEP_LINK, position=0). Position is null only when the arguments
            // bundle itself is null.
            Extras(
                id = it.first,
                name = it.second,
                origin = it.third,
                position = this?.getInt(EXTRA_POSITION)
            )
        }

        /**
         * Holds the screen's inputs after defaults are applied.
         */
        data class Extras(
            val id: String,
            val name: String?,
            val origin: Origin,
            val position: Int?
        )
    }

    /**
     * Created on first access, which happens in initializeComponents during onCreateView. That is
     * before any observer is attached.
     */
    private val viewModel: DiscoveryPromotionDetailsViewModel by lazy {
        getViewModel(DiscoveryPromotionDetailsViewModel::class.java)
    }

    /**
     * Assigned first thing in onCreateView; every other method reads it, so touching it before the
     * view is created throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DiscoveryPromotionDetailsFragmentBinding

    /**
     * Built in initializeComponents and filled only from the SUCCESS branch of the discoveries
     * observer.
     */
    private lateinit var homeDiscoveryListAdapter: HomeDiscoveryListAdapter

    /**
     * Inflates and returns the fragment's root view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before the calls below, which all write through binding.
        binding = DiscoveryPromotionDetailsFragmentBinding.inflate(inflater, container, false)
        // The order matters: initializeComponents passes the extras to the view model before
        // observeViewModel subscribes to it.
        arguments.getExtras().run {
            initializeComponents(this)
            configureToolbar(this)
        }
        observeViewModel()
        return binding.root
    }

    /**
     * Asks the view model to dispatch any view events still pending each time the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        viewModel.dispatchPendingViewEvents()
    }

    /**
     * Runs on every resume, not only the first, so the action card visibility and the light status
     * bar are applied again when this layer comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.CONDITIONAL)
        deck.setLightStatusBarForLayer(this, true)
        viewModel.onResume()
    }

    /**
     * Always asks the deck to go back from this fragment, then returns true.
     */
    override fun isEnabled2(): Boolean {
        deck.goBack(this)
        return true
    }

    private fun initializeComponents(extras: Extras) {
        viewModel.setExtras(extras)

        // The inner listener turns every adapter callback that this screen handles into a view
        // model call.
        homeDiscoveryListAdapter = HomeDiscoveryListAdapter(imageLoader, abTestingService, HomeDiscoveryListAdapterListener())

        with(binding) {
            list.adapter = homeDiscoveryListAdapter
            // Lets the deck hide or show its action card as the list scrolls.
            list.addOnScrollListener(ActionCardAutoHideListScrollListener(this@DiscoveryPromotionDetailsFragment, deck))

            swipeRefresh.setOnRefreshListener { viewModel.onSwipeToRefresh() }
            swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(context(), R.color.ifood_red)
            )

            // The empty and error views are optional bindings, so each click listener is set only
            // when that view exists in the inflated layout.
            errorState?.tryAgainButton?.setOnClickListener { viewModel.onTryAgainClick() }
            emptyState?.positiveButton?.setOnClickListener { viewModel.onPositiveButtonClick() }
            emptyState?.negativeButton?.setOnClickListener { viewModel.onNegativeButtonClick() }
        }
    }

    private fun configureToolbar(extras: Extras) {
        // Pushes the toolbar down by the status bar height, so its content is not drawn under the
        // status bar.
        binding.toolbar?.root?.addPaddingTop(with(this) { statusBarHeightOverCard() })

        binding.toolbar?.backButton?.setOnClickListener { deck.goBack(this) }
        binding.toolbar?.backButton?.run {
            changeContentDescription(R.string.content_description_back)
            // Posted so that accessibility focus is requested after the view has been laid out,
            // rather than during inflation.
            post { binding.toolbar?.backButton?.receiveFocusAccessibility() }
        }

        // A null name, as in deeplink instances, falls back to the generic title string.
        binding.toolbar?.title?.text = extras.name ?: getString(R.string.discovery_promotion_details_toolbar_title)
    }

    private fun observeViewModel() {
        // Observers use the fragment's view lifecycle as owner, and the view model is lazily
        // created on first access.
        viewModel.action.observe(
            viewLifecycleOwner,
            Observer { action ->
                when (action) {
                    is Action.OpenActionCard -> {
                        deck.openActionCard()
                    }

                    is Action.GoBack -> {
                        deck.goBack(this)
                    }

                    is Action.OpenDiscoveryDetails -> {
                        // Opens the discovery details as a side fragment with trackEvents false
                        // and the HOME origin, passing along the tapped position.
                        deck.showSideFragment(
                            this,
                            DiscoveryDetailsFragment.newInstance(
                                discoveryEntity = action.discoveryEntity,
                                origin = DiscoveryDetailsFragment.Origin.HOME,
                                position = action.position,
                                trackEvents = false
                            )
                        )
                    }

                    is Action.OpenRestaurantScreen -> {
                        // The second argument of RestaurantCard.newInstance is passed as null
                        // here.
                        deck.showCard(
                            RestaurantCard.newInstance(
                                action.restaurant,
                                null,
                                action.origin,
                                action.bagOrigin,
                                requestId = action.requestId,
                                position = action.position
                            )
                        )
                    }

                    is Action.OpenDishCard -> {
                        // Builds the dish card from the restaurant, the menu item and the
                        // discovery model. The discovery entity's name is passed as
                        // originUriScheme, and anyRestaurantOpened is always false.
                        deck.showCard(
                            DishCard.newInstance(
                                restaurantId = action.restaurant.id,
                                restaurantUuid = action.restaurant.uuid,
                                restaurantName = action.restaurant.name,
                                restaurantImageUrl = action.restaurant.headerUrl,
                                restaurantDescription = action.restaurant.description,
                                anyRestaurantOpened = false,
                                originScreen = DishFragment.Origin.HOME,
                                menuItemCode = action.menuItem.dmi_code,
                                menuItemName = action.menuItem.dmi_description,
                                menuItemDescription = action.menuItem.dmi_details,
                                menuItemImageUrl = action.menuItem.dmi_logoUrl,
                                bagOrigin = action.bagOrigin,
                                originUriScheme = action.discoveryModel.entity.name,
                                discoveryEntityId = action.discoveryModel.entity.id,
                                discoveryEntityPosition = action.position,
                                requestId = action.requestId
                            )
                        )
                    }

                    is Action.OpenSeeMoreScreen -> {
                        // Unlike OpenDiscoveryDetails, no position is passed here, and the origin
                        // is HOME_SEE_MORE.
                        deck.showSideFragment(
                            this,
                            DiscoveryDetailsFragment.newInstance(
                                discoveryEntity = action.discoveryModel.entity,
                                origin = DiscoveryDetailsFragment.Origin.HOME_SEE_MORE,
                                trackEvents = false
                            )
                        )
                    }
                }
            }
        )

        viewModel.discoveries.observe(
            viewLifecycleOwner,
            Observer { resource ->
                resource?.status?.let { status ->
                    when (status) {
                        // During a pull-to-refresh the current list stays on screen with only the
                        // swipe spinner. Otherwise every content view is replaced by the loading
                        // view.
                        Status.LOADING -> {
                            if (!binding.swipeRefresh.isRefreshing) {
                                binding.list.hide()
                                binding.emptyState?.root?.hide()
                                binding.errorState?.root?.hide()
                                binding.loading.show()
                            }
                        }

                        // Stops the refresh spinner and shows swipeRefresh again, because the
                        // ERROR branch hides it.
                        Status.SUCCESS -> {
                            binding.swipeRefresh.run {
                                isRefreshing = false
                                show()
                            }
                            binding.loading.hide()

                            // Only WithData content fills the list. The three extra sections are
                            // passed as empty lists and null, so only the complete discovery list
                            // appears.
                            if (resource.data is WithData) {
                                homeDiscoveryListAdapter.setData(resource.data.completeDiscoveryList, emptyList(), emptyList(), null)
                                binding.emptyState?.root?.hide()
                                binding.list.show()
                            } else {
                                // Any other success content shows the empty state, labelled with
                                // the address formatted by printAddressAndNumber. The text is null
                                // when the data has no address.
                                binding.list.hide()
                                binding.emptyState?.root?.show()
                                binding.emptyState?.currentAddress?.text = resource.data?.addressEntity?.printAddressAndNumber()
                            }
                        }

                        // Hides swipeRefresh as well as the list, so the user cannot pull to
                        // refresh. From here the only way to reload is the try-again button.
                        Status.ERROR -> {
                            binding.run {
                                list.hide()
                                loading.hide()
                                swipeRefresh.hide()
                                emptyState?.root?.hide()
                                errorState?.root?.show()
                                swipeRefresh.isRefreshing = false
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Routes list callbacks to the matching view model methods. Some are renamed on the way, for
     * example onSeeMoreDiscoveriesClick becomes onSeeMoreButtonClick.
     */
    private inner class HomeDiscoveryListAdapterListener : HomeDiscoveryListAdapter.Listener {
        override fun onDiscoveryItemClick(discoveryEntity: DiscoveryEntity, displayType: DiscoveryDisplayType, position: Int) =
            viewModel.onDiscoveryItemClick(
                discoveryEntity = discoveryEntity,
                displayType = displayType,
                position = position
            )

        override fun onRestaurantClick(completeDiscoveryList: CompleteDiscoveryList, restaurant: RestaurantEntity, position: Int) =
            viewModel.onRestaurantClick(completeDiscoveryList, restaurant, position)

        override fun onMenuItemClick(completeDiscoveryList: CompleteDiscoveryList, restaurant: RestaurantEntity, menuItem: DiscoveryMenuItemEntity, position: Int) =
            viewModel.onMenuItemClick(completeDiscoveryList, restaurant, menuItem, position)

        override fun onSeeMoreDiscoveriesClick(discoveryModel: DiscoveryModel, position: Int) =
            viewModel.onSeeMoreButtonClick(discoveryModel, position)

        /**
         * Reports each discovery item the adapter says it is showing.
         */
        override fun showingDiscoveryItem(discoveryEntity: DiscoveryEntity) =
            viewModel.showingDiscoveryItem(discoveryEntity)

        override fun onTrackOrdersCardClick() =
            viewModel.onTrackOrdersCardClick()

        override fun onDiscoveryRestaurantItemClick(restaurantEntity: RestaurantEntity, itemPosition: Int, listName: String, listId: String) {}

        override fun onMgmBannerClick() {
        }

        override fun onPreviouslyOrderedClick(restaurantEntity: RestaurantEntity, itemPosition: Int, listName: String) {
        }

        override fun onSeeMorePreviousOrderClick() {
        }

        override fun onDishPromotionCLicked(dishPromotion: DishPromotion) {
        }

        override fun checkToShowPromoAccumulatorAlert(orders: Int) {}

        override fun onPromoAccumulatorClick(orders: Int) {}

        override fun checkToShowPromoAccumulatorAlert3(orders: Int) {}

        override fun onPromoAccumulatorClick3(orders: Int) {}

        override fun onVoucherListClick() {
        }

        override fun onNewUserSectionClicked() {
        }
    }

    /**
     * The constants are stored in arguments by name, so renaming one makes older bundles fail in
     * Origin.valueOf. DEEP_LINK is also the default when no origin is stored.
     */
    enum class Origin {
        HOME, DEEP_LINK
    }
}
