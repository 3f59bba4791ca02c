/*
 * Shows the contents of one discovery list (restaurants or dishes) inside a card and turns user
 * input into calls on DiscoveryDetailsViewModel. The list's setup travels in the arguments bundle:
 * newInstance packs it and the lazy extras property unpacks it. In onCreateView the fragment
 * pushes origin, list info, current filters and item position into the view model, then registers
 * three observers. One observer handles actions that open cards, dialogs and modals. One shows the
 * loading, error, empty or list state, and one mirrors the selected sort and filters onto the
 * toolbar chips. Every click, adapter callback and sort-dialog result is passed back to the view
 * model. binding and adapter must exist before the observers are registered, because every
 * observer writes to them.
 */
package br.com.miretec.discovery.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.core.model.SortFilter
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.discovery.DiscoveryCategory
import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.database.entity.discovery.DiscoveryDisplayType
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.databinding.DiscoveryDetailsFilterOptionChipBinding
import br.com.miretec.databinding.DiscoveryDetailsFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.discovery.view.home.adapter.DiscoveryDetailsAdapter
import br.com.miretec.discovery.viewmodel.DiscoveryDetailsViewModel
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.home.viewmodel.HomeViewModel
import br.com.miretec.onboarding.view.suggestion.SUGGESTION_FOOD
import br.com.miretec.restaurant.view.DishCard
import br.com.miretec.restaurant.view.DishFragment
import br.com.miretec.restaurant.view.RestaurantCard
import br.com.miretec.search.data.SelectedItem
import br.com.miretec.search.view.FilterFragment
import br.com.miretec.search.view.viewmodel.FilterViewModel
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert

/**
 * Implements the adapter's Listener, so row clicks and the retry button are handled by the
 * onRestaurantClick, onMenuItemClick and onTryAgainButtonClick overrides at the end, which pass
 * them to the view model.
 */
class DiscoveryDetailsFragment : BaseFragment(), DiscoveryDetailsAdapter.Listener {
    companion object {
        /**
         * The sort dialog is shown with this fragment as target and this request code, and
         * onActivityResult matches its result by the same value.
         */
        const val REQUEST_CODE_CHANGE_SORT_OPTION = 439
        /**
         * The EXTRA_* keys are written by newInstance and read back by extras, so both sides must
         * use the same key for each field.
         */
        const val EXTRA_ID = "EXTRA_ID"
        const val EXTRA_NAME = "EXTRA_NAME"
        const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"
        const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        const val EXTRA_LONG_DESCRIPTION = "EXTRA_LONG_DESCRIPTION"
        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"
        const val EXTRA_CONTENT_TYPE = "EXTRA_CONTENT_TYPE"
        const val EXTRA_DISPLAY_TYPE = "EXTRA_DISPLAY_TYPE"
        const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        const val EXTRA_ITEM_POSITION = "EXTRA_ITEM_POSITION"
        const val EXTRA_IS_NEW_USER = "EXTRA_IS_NEW_USER"

        /**
         * Enums are stored as ordinals, so reordering the constants of any of these enums changes
         * what a restored bundle decodes to. With a null entity the strings are null, category
         * becomes DISCOVERY, content and display type become ordinal 0, and a null position is
         * stored as 0.
         */
        fun newInstance(discoveryEntity: DiscoveryEntity?, origin: Origin, position: Int? = null, isNewUser: Boolean): DiscoveryDetailsFragment {
            val fragment = DiscoveryDetailsFragment()
            val args = Bundle()
            args.putString(EXTRA_ID, discoveryEntity?.id)
            args.putString(EXTRA_NAME, discoveryEntity?.name)
            args.putString(EXTRA_IMAGE_URL, discoveryEntity?.imageUrl)
            args.putString(EXTRA_DESCRIPTION, discoveryEntity?.description)
            args.putString(EXTRA_LONG_DESCRIPTION, discoveryEntity?.longDescription)
            // Unlike content and display type, a missing category falls back to DISCOVERY's
            // ordinal rather than to ordinal 0.
            args.putInt(EXTRA_CATEGORY, (discoveryEntity?.category ?: DiscoveryCategory.DISCOVERY).ordinal)
            args.putInt(EXTRA_CONTENT_TYPE, discoveryEntity?.contentType?.ordinal ?: 0)
            args.putInt(EXTRA_DISPLAY_TYPE, discoveryEntity?.displayType?.ordinal ?: 0)
            args.putInt(EXTRA_ORIGIN, origin.ordinal)
            args.putInt(EXTRA_ITEM_POSITION, position ?: 0)
            args.putBoolean(EXTRA_IS_NEW_USER, isNewUser)
            fragment.arguments = args

            return fragment
        }

        /**
         * A deep link always uses origin DEEP_LINK, position 0 and isNewUser false, so the
         * new-user branch of checkToStartTutorial never fires for it.
         */
        fun newInstanceFromDeepLink(discoveryEntity: DiscoveryEntity): DiscoveryDetailsFragment {
            return newInstance(discoveryEntity, Origin.DEEP_LINK, isNewUser = false)
        }

        /**
         * Typed view of the arguments bundle. id is non-null and becomes an empty string when
         * absent.
         */
        data class Extras(
            val id: String,
            val name: String?,
            val imageUrl: String?,
            val description: String?,
            val longDescription: String?,
            val category: DiscoveryCategory,
            val contentType: DiscoveryContentType,
            val displayType: DiscoveryDisplayType,
            val origin: Origin,
            val position: Int,
            val isNewUser: Boolean
        )
    }

    /**
     * The origin decides which RestaurantOrigin, BagOrigin and DishFragment.Origin are attached to
     * any card opened from this list. It is stored in the bundle by ordinal.
     */
    enum class Origin {
        HOME,
        HOME_SEE_MORE,
        DEEP_LINK
    }

    /**
     * Built lazily on first access, after the arguments are set. The ?: fallbacks apply only when
     * the whole bundle is null. With a bundle present, Bundle.getInt returns 0 for a missing key,
     * so a missing category then decodes as ordinal 0, not DISCOVERY. An ordinal outside an enum's
     * range throws when indexing values().
     */
    private val extras by lazy {
        arguments.let {
            Extras(
                it?.getString(EXTRA_ID) ?: "",
                it?.getString(EXTRA_NAME),
                it?.getString(EXTRA_IMAGE_URL),
                it?.getString(EXTRA_DESCRIPTION),
                it?.getString(EXTRA_LONG_DESCRIPTION),
                DiscoveryCategory.values()[it?.getInt(EXTRA_CATEGORY) ?: DiscoveryCategory.DISCOVERY.ordinal],
                DiscoveryContentType.values()[it?.getInt(EXTRA_CONTENT_TYPE) ?: 0],
                DiscoveryDisplayType.values()[it?.getInt(EXTRA_DISPLAY_TYPE) ?: 0],
                Origin.values()[it?.getInt(EXTRA_ORIGIN) ?: 0],
                it?.getInt(EXTRA_ITEM_POSITION) ?: 0,
                it?.getBoolean(EXTRA_IS_NEW_USER) ?: false
            )
        }
    }

    /**
     * The three view models are fetched lazily through getActivityViewModel on first use.
     * homeViewModel only supplies display flags to the adapter.
     */
    private val homeViewModel by lazy { getActivityViewModel(HomeViewModel::class.java) }

    /**
     * Holds the list's state and emits actions and content. Every click handler in this fragment
     * delegates to it.
     */
    internal val viewModel by lazy { getActivityViewModel(DiscoveryDetailsViewModel::class.java) }

    /**
     * Used to read the filters present when the view is created, and to hand the current filters
     * to FilterFragment before it opens.
     */
    private val filterViewModel by lazy { getActivityViewModel(FilterViewModel::class.java) }

    /**
     * Assigned in onCreateView. Any use before that throws, including from the observers if they
     * were registered earlier.
     */
    private lateinit var binding: DiscoveryDetailsFragmentBinding
    /**
     * Also injected into DiscoverySearchFragment, so the search modal works with this same adapter
     * instance.
     */
    private lateinit var adapter: DiscoveryDetailsAdapter
    /**
     * These stay null unless quick filters are shown. The selected-filters observer uses safe
     * calls so it still works when they are absent.
     */
    private var freeDeliveryFeeChipBinding: DiscoveryDetailsFilterOptionChipBinding? = null
    private var supportsOrderTrackingChipBinding: DiscoveryDetailsFilterOptionChipBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated first, because configureToolbar and everything below reads binding.
        binding = DiscoveryDetailsFragmentBinding.inflate(inflater, container, false)

        // Setup toolbar

        configureToolbar()

        // The three homeViewModel flags are read once, when the view is created, so later changes
        // to them do not reach this adapter.
        adapter = DiscoveryDetailsAdapter(
            imageLoader,
            abTestingService,
            this,
            homeViewModel.isExtraDeliveryTimeEnabled(),
            homeViewModel.showRestaurantPrice(),
            homeViewModel.showRestaurantDistance())
        // The adapter is set before any data arrives. The content observer later calls
        // setLoadingEnabled, setErrorEnabled or setData on it.
        binding.list.adapter = adapter

        // Get the list info

        with(extras) {
            // Origin and list info are pushed before the observers are registered below.
            viewModel.setOrigin(origin)
            viewModel.setDiscoveryListInfo(id, name, contentType)
        }

        // Seeds the view model with whatever filters filterViewModel currently holds. This may be
        // null.
        viewModel.setSelectedFilters(filterViewModel.selectedFilters.value)

        // Observe view model changes

        observeChangesInViewModel()

        // Both empty containers are nullable bindings and start hidden. updateEmptyState later
        // shows one of them. Here the positive button opens the action card and the negative one
        // leaves this card.
        binding.emptyContainer?.let {
            it.root.visibility = View.GONE

            it.positiveButton.setOnClickListener {
                deck.openActionCard()
            }

            it.negativeButton.setOnClickListener {
                deck.goBack(this@DiscoveryDetailsFragment)
            }
        }

        binding.emptyWithFiltersContainer?.let {
            it.root.visibility = View.GONE
            it.button.setOnClickListener { viewModel.onFilterClearClick() }
        }

        // The position this list was opened from is passed on. The action events return a position
        // that goes to the card opened next.
        viewModel.setItemPosition(extras.position)

        // Either the chip toolbar is shown (filter and sort chips, plus optional quick filters) or
        // the plain sort row is. Both sort controls call onSortOptionClick.
        if (showFiltersToolbar()) {
            binding.sortContainer.hide()
            binding.sortArea.hide()

            binding.filtersRoot.show()

            binding.filterChip.root.show()
            binding.sortChip.root.show()

            binding.filterChip?.root?.setOnClickListener { viewModel.onFilterClick() }
            binding.sortChip?.root?.setOnClickListener { viewModel.onSortOptionClick() }

            // Quick filters sit inside the toolbar branch, so they need both A/B flags and a
            // RESTAURANT content type.
            if (showQuickFilters()) {
                binding.filtersContainer.also { filtersContainer ->
                    filtersContainer.addView(
                        DiscoveryDetailsFilterOptionChipBinding.inflate(
                            inflater,
                            binding.filtersContainer,
                            false).also {
                            // The chip binding is kept so the selected-filters observer can set
                            // its activated state. A click only tells the view model, which then
                            // drives that state.
                            freeDeliveryFeeChipBinding = it
                            it.container.setOnClickListener {
                                viewModel.onFreeDeliveryFeeFilterOptionClick()
                            }
                            it.title.text =
                                getString(R.string.discovery_details_filter_chip_free_delivery_fee)
                        }.root)
                    filtersContainer.addView(
                        DiscoveryDetailsFilterOptionChipBinding.inflate(
                            inflater,
                            binding.filtersContainer,
                            false).also {
                            supportsOrderTrackingChipBinding = it
                            it.container.setOnClickListener {
                                viewModel.onSupportsOrderTrackingFilterOptionClick()
                            }
                            it.title.text =
                                getString(R.string.discovery_details_filter_chip_supports_order_tracking)
                        }.root)
                }
            }
        } else {
            binding.filtersRoot.hide()
            binding.filterChip.root.hide()
            binding.sortChip.root.hide()

            binding.sortContainer.show()
            binding.sortArea.show()
            binding.sortContainer.setOnClickListener { viewModel.onSortOptionClick() }
        }

        // Tapping the space opens the search modal, through the view model's OpenSearchScreen
        // action.
        binding.space.setOnClickListener {
            viewModel.onSearchClicked()
        }

        // Runs last, after the binding is configured, because startTutorial works on the whole
        // binding.
        checkToStartTutorial()

        return binding.root
    }

    /**
     * Always calls deck.goBack for this fragment and returns true.
     */
    override fun isEnabled2(): Boolean {
        deck.goBack(this)
        return true
    }

    /**
     * Example: a dish list never gets the chip toolbar, even when the A/B flag is on, because the
     * content type must be RESTAURANT.
     */
    private fun showFiltersToolbar(): Boolean {
        return abTestingService.showFiltersToolbarOnDiscoveryDetails() &&
                extras.contentType == DiscoveryContentType.RESTAURANT
    }

    private fun showQuickFilters(): Boolean {
        return abTestingService.showQuickFiltersOnDiscoveryDetails() &&
                extras.contentType == DiscoveryContentType.RESTAURANT
    }

    private fun configureToolbar() {
        // The app bar is pushed down by the height returned from statusBarHeightOverCard, so the
        // title and back button clear the status bar.
        binding.appBar.rootView.addPaddingTop(statusBarHeightOverCard())

        binding.title.text = extras.name

        binding.backButton.setOnClickListener { deck.goBack(this) }

        binding.backButton.changeContentDescription(R.string.content_description_back)
        // Posted so that accessibility focus is requested after the current layout pass, once the
        // button is attached.
        binding.backButton.post {
            binding.backButton.receiveFocusAccessibility()
        }
    }

    /**
     * Marks the suggestions as seen before anything else. When the toolbar is shown, the selected
     * filters are replaced with one SelectedItem per food id, each named with its suggestion's
     * localized name and flagged isSponsoredByFoodTip. Example: one suggestion with ids [a, b] and
     * another with [c] give three items.
     */
    private fun startTutorial(foodTypes: List<SUGGESTION_FOOD>) {
        viewModel.completedSeeingSuggestions()
        if (showFiltersToolbar()) {
            viewModel.setSelectedFilters(SelectedFilters(selectedItems = foodTypes.flatMap { suggestion ->
                val ids = suggestion.foodIds
                val string = getString(suggestion.foodName)
                ids.toSelectedItem(string)
            }, isSponsoredByFoodTip = true))
        }
        DiscoveryTutorial(context).startTutorial(binding)
    }

    /**
     * Each id becomes one SelectedItem with the same name. Example: ["1", "2"] with "Pizza" gives
     * two items, both named "Pizza".
     */
    private fun List<String>.toSelectedItem(name: String): List<SelectedItem> {
        return flatMap { id ->
            listOf(SelectedItem(id = id, name = name))
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets this layer's action-card visibility to CONDITIONAL and turns on its light status
        // bar each time the fragment resumes.
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.CONDITIONAL)
        deck.setLightStatusBarForLayer(this, true)
        // The view model is told about a resume only when this card is on top.
        // onCardResumeAfterDiscardAnother covers the case where the card above it is discarded.
        if (deck.isFragmentOnTopCard(this)) {
            viewModel.onResume()
        }
    }

    override fun onCardResumeAfterDiscardAnother() {
        super.onCardResumeAfterDiscardAnother()
        viewModel.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with the sort request code is handled. If no sort option can be
        // read from the data, nothing happens.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CHANGE_SORT_OPTION -> {
                    DiscoveryDetailsSortOptionsDialog.sortOptionFromResultData(data)
                        ?.let { sortOption ->
                            viewModel.onSortOptionSelected(sortOption)
                        }
                }
            }
        }
    }

    private fun observeChangesInViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop once the view is destroyed and
        // run again on a new view.
        viewModel.action().observe(viewLifecycleOwner, Observer {
            when (it) {
                is DiscoveryDetailsViewModel.Action.OpenRestaurantCard -> {
                    // For HOME the raw list name goes to RestaurantOrigin. The other two origins
                    // pass the name through a helper first. BagOrigin uses HOME as its list type
                    // for both HOME and HOME_SEE_MORE.
                    val entityOrigin = when(extras.origin) {
                        Origin.HOME -> RestaurantOrigin.Home(it.discoveryModel.entity.name, it.discoveryModel.entity.id)
                        Origin.HOME_SEE_MORE -> RestaurantOrigin.HomeSeeMore(RestaurantOrigin.nameForHomeSeeMore(it.discoveryModel.entity.name), it.discoveryModel.entity.id)
                        Origin.DEEP_LINK -> RestaurantOrigin.DeepLink(RestaurantOrigin.nameForDeepLinkDiscovery(it.discoveryModel.entity.name), it.discoveryModel.entity.id)
                    }
                    val bagOrigin = when (extras.origin) {
                        Origin.HOME -> BagOrigin(BagOriginListType.HOME, BagOrigin.nameForHome(it.discoveryModel.entity.name))
                        Origin.HOME_SEE_MORE -> BagOrigin(BagOriginListType.HOME, BagOrigin.nameForHomeSeeMore(it.discoveryModel.entity.name))
                        Origin.DEEP_LINK -> BagOrigin(BagOriginListType.DEEP_LINK, BagOrigin.nameForDeepLinkDiscovery(it.discoveryModel.entity.name))
                    }
                    deck.showCard(RestaurantCard.newInstance(it.restaurant, null, entityOrigin, bagOrigin, requestId = it.requestId, position = it.position))
                }
                is DiscoveryDetailsViewModel.Action.OpenDishCard -> {
                    // Opening a dish maps HOME to DishFragment.Origin.HOME, while the offers path
                    // further down maps HOME to HOME_LIST.
                    val dishOrigin = when (extras.origin) {
                        Origin.HOME -> DishFragment.Origin.HOME
                        Origin.HOME_SEE_MORE -> DishFragment.Origin.HOME_SEE_MORE
                        Origin.DEEP_LINK -> DishFragment.Origin.DEEP_LINK
                    }

                    val bagOrigin = when (extras.origin) {
                        Origin.HOME_SEE_MORE -> BagOrigin(BagOriginListType.HOME, BagOrigin.nameForHomeSeeMore(it.discoveryModel.entity.name))
                        Origin.HOME -> BagOrigin(BagOriginListType.HOME, BagOrigin.nameForHome(it.discoveryModel.entity.name))
                        Origin.DEEP_LINK -> BagOrigin(BagOriginListType.DEEP_LINK, BagOrigin.nameForDeepLinkDiscovery(it.discoveryModel.entity.name))
                    }

                    // Besides the restaurant and menu item fields, the dish card receives this
                    // list's id and name from extras and the row position from the action.
                    deck.showCard(DishCard.newInstance(it.restaurant.id, it.restaurant.uuid, it.restaurant.name, it.restaurant.description, it.restaurant.headerUrl, it.menuItemEntity.dmi_code, false, it.menuItemEntity.dmi_description, it.menuItemEntity.dmi_details, it.menuItemEntity.dmi_logoUrl, dishOrigin, bagOrigin, it.requestId, listId = extras.id, listName = extras.name, listPosition = it.position))
                }
                is DiscoveryDetailsViewModel.Action.OpenRestaurantCardToSelectOffer -> {
                    val dishOrigin = when (extras.origin) {
                        Origin.HOME -> DishFragment.Origin.HOME_LIST
                        Origin.HOME_SEE_MORE -> DishFragment.Origin.HOME_SEE_MORE
                        Origin.DEEP_LINK -> DishFragment.Origin.DEEP_LINK
                    }
                    val entityOrigin = when(extras.origin) {
                        Origin.HOME -> RestaurantOrigin.Home(it.discoveryModel.entity.name, it.discoveryModel.entity.id)
                        Origin.HOME_SEE_MORE -> RestaurantOrigin.HomeSeeMore(RestaurantOrigin.nameForHomeSeeMore(it.discoveryModel.entity.name), it.discoveryModel.entity.id)
                        Origin.DEEP_LINK -> RestaurantOrigin.DeepLink(RestaurantOrigin.nameForDeepLinkDiscovery(it.discoveryModel.entity.name), it.discoveryModel.entity.id)
                    }
                    val bagOrigin = when (extras.origin) {
                        Origin.HOME -> BagOrigin(BagOriginListType.HOME, BagOrigin.nameForHome(it.discoveryModel.entity.name))
                        Origin.HOME_SEE_MORE -> BagOrigin(BagOriginListType.HOME, BagOrigin.nameForHomeSeeMore(it.discoveryModel.entity.name))
                        Origin.DEEP_LINK -> BagOrigin(BagOriginListType.DEEP_LINK, BagOrigin.nameForDeepLinkDiscovery(it.discoveryModel.entity.name))
                    }
                    // Opens the restaurant card in offer-selection mode, with the menu item and
                    // this list's name and id.
                    val card = RestaurantCard.newInstanceFromOffersList(it.restaurant, it.menuItemEntity, dishOrigin, entityOrigin, bagOrigin, it.requestId, extras.name, extras.id, position = it.position)
                    deck.showCard(card)
                }
                is DiscoveryDetailsViewModel.Action.AlertPromotionMaxAllowedReached -> {
                    // maxAllowed is used both to pick the plural form and as its format argument.
                    DropAlert.show(activity, deck, resources.getQuantityString(R.plurals.offers_max_allowed_message, it.maxAllowed, it.maxAllowed))
                }
                is DiscoveryDetailsViewModel.Action.OpenSortOptionsDialog ->
                    fragmentManager?.let { manager ->
                        DiscoveryDetailsSortOptionsDialog.showForResult(
                            manager, this, REQUEST_CODE_CHANGE_SORT_OPTION)
                    }
                is DiscoveryDetailsViewModel.Action.OpenFilterScreen -> {
                    // The filters must be handed to filterViewModel before FilterFragment opens,
                    // in the DISCOVERY context.
                    filterViewModel.setSelectedFilters(it.selectedFilters)
                    deck.showModalFragment(this, FilterFragment.newInstance(FilterFragment.FilterContext.DISCOVERY))
                }
                is DiscoveryDetailsViewModel.Action.OpenSearchScreen -> {
                    // The search modal gets every extra except isNewUser, and it shares this
                    // fragment's adapter.
                    deck.showModalFragment(
                        this,
                        DiscoverySearchFragment.newInstance(
                            extras.id,
                            extras.name,
                            extras.imageUrl,
                            extras.description,
                            extras.longDescription,
                            extras.category,
                            extras.contentType,
                            extras.displayType,
                            extras.origin,
                            extras.position).also { fragment -> fragment.injectAdapter(adapter) }
                    )
                }
            }
        })

        viewModel.discoveryContent().observe(viewLifecycleOwner,
            Observer {
                // A null resource or an unknown status changes nothing. LOADING and ERROR only
                // switch the adapter's state.
                when (it?.status) {
                    Status.LOADING -> adapter.setLoadingEnabled(true)
                    Status.ERROR -> adapter.setErrorEnabled(true)
                    Status.SUCCESS -> {
                        when (val data = it.data) {
                            is DiscoveryDetailsViewModel.SuccessContent.EmptyState -> {
                                binding.list.hide()
                                binding.sortArea.hide()
                                binding.space.hide()
                                binding.filtersContainer.hide()
                                deck.setLightStatusBarForLayer(this, true)
                                updateEmptyState(data.selectedFilters, data.address)
                            }
                            null -> {
                                //no-op
                            }
                            else -> {
                                // Any other success payload hides both empty views, restores the
                                // hidden views and hands the model to the adapter.
                                binding.emptyWithFiltersContainer?.root?.hide()
                                binding.emptyContainer?.root?.hide()
                                binding.list.show()
                                binding.sortArea.show()
                                binding.space.show()
                                binding.filtersContainer.show()
                                adapter.setData(data.discoveryModel)
                            }
                        }
                    }
                    else -> {
                        //no-op
                    }
                }
            })

        // The white tint is resolved once and reused by every sort case below.
        val whiteColor = ContextCompat.getColor(binding.context, R.color.white)

        viewModel.selectedFilters().observe(viewLifecycleOwner, Observer {
            // Each known sort sets the long text for the sort row, the short title for the chip,
            // the chip's activated state and a white arrow. Null filters or any other sort fall
            // through to the default texts, an inactive chip and a dark grey arrow.
            val handled = when (it?.sort) {
                SortFilter.DELIVERY_TIME -> {
                    binding.sortText.text = getString(R.string.discovery_details_sort_description_delivery_time)
                    binding.sortChip?.title?.text = getString(R.string.discovery_details_sort_short_description_delivery_time)
                    binding.sortChip?.root?.isActivated = true
                    binding.sortChip?.arrowImage?.setColorFilter(whiteColor)
                    true
                }
                SortFilter.DELIVERY_FEE -> {
                    binding.sortText.text = getString(R.string.discovery_details_sort_description_delivery_fee)
                    binding.sortChip?.title?.text = getString(R.string.discovery_details_sort_short_description_delivery_fee)
                    binding.sortChip?.root?.isActivated = true
                    binding.sortChip?.arrowImage?.setColorFilter(whiteColor)
                    true
                }
                SortFilter.PRICE -> {
                    binding.sortText.text = getString(R.string.discovery_details_sort_description_price)
                    binding.sortChip?.title?.text = getString(R.string.discovery_details_sort_price)
                    binding.sortChip?.root?.isActivated = true
                    binding.sortChip?.arrowImage?.setColorFilter(whiteColor)
                    true
                }
                SortFilter.RATING -> {
                    binding.sortText.text = getString(R.string.discovery_details_sort_description_evaluation)
                    binding.sortChip?.title?.text = getString(R.string.discovery_details_sort_evaluation)
                    binding.sortChip?.root?.isActivated = true
                    binding.sortChip?.arrowImage?.setColorFilter(whiteColor)
                    true
                }
                SortFilter.DISTANCE -> {
                    binding.sortText.text = getString(R.string.discovery_details_sort_description_distance)
                    binding.sortChip?.title?.text = getString(R.string.discovery_details_sort_distance)
                    binding.sortChip?.root?.isActivated = true
                    binding.sortChip?.arrowImage?.setColorFilter(whiteColor)
                    true
                }
                else -> false
            }
            if (!handled) {
                binding.sortText.text = getString(R.string.discovery_details_sort_description_title)
                binding.sortChip?.title?.text = getString(R.string.discovery_details_sort_title)
                binding.sortChip?.root?.isActivated = false
                binding.sortChip?.arrowImage?.setColorFilter(ContextCompat.getColor(binding.context, R.color.dark_grey))
            }
            // The quick-filter chips follow the same filters. Null filters deactivate them.
            updateFilterChip(it)
            freeDeliveryFeeChipBinding?.root?.isActivated = it?.isFreeDeliveryFeeSelected() == true
            supportsOrderTrackingChipBinding?.root?.isActivated = it?.supportsOrderTracking() == true
        })
    }

    private fun checkToStartTutorial() {
        viewModel.suggestionsInfo().run {
            // && binds tighter than ||. The tutorial starts when suggestions were not yet shown
            // and food types exist, or when the discovery tutorial was not shown and the user is
            // new. Example: a deep link has isNewUser false, so only the first condition can start
            // it.
            if (!haveAlreadyShowedSuggestedFoods && foodTypes.isNotEmpty()
                || !viewModel.haveAlreadyShowedDiscoveryTutorial() && this@DiscoveryDetailsFragment.extras.isNewUser) {
                startTutorial(foodTypes)
            }
        }
    }

    /**
     * Three cases. With no filters, the plain empty view shows the address. When the filters come
     * only from onboarding, they are cleared instead of showing an empty view. Otherwise the
     * filtered empty view with its clear button appears.
     */
    private fun updateEmptyState(selectedFilters: SelectedFilters, address: String?) {
        when {
            selectedFilters.isEmpty() -> {
                binding.emptyWithFiltersContainer?.root?.apply { hide() }
                binding.emptyContainer?.root?.apply { show() }
                binding.emptyContainer?.currentAddress?.text = address
            }
            selectedFilters.isFilteredByOnBoarding() -> {
                viewModel.onFilterClearClick()
            }
            else -> {
                binding.emptyWithFiltersContainer?.root?.apply { show() }
                binding.emptyContainer?.root?.apply { hide() }
            }
        }
    }

    private fun updateFilterChip(selectedFilters: SelectedFilters?) {
        // Sort options are left out of the count. Example: if sizeWithoutSortOptions returns 3,
        // the icon is hidden, the counter shows "3" and the chip is activated. Null or zero
        // restores the icon and deactivates the chip.
        if (selectedFilters != null && selectedFilters.sizeWithoutSortOptions() > 0) {
            binding.filterChip?.icon?.apply { hide() }
            binding.filterChip?.counter?.apply {
                show()
                text = selectedFilters.sizeWithoutSortOptions().toString()
            }
            binding.filterChip?.root?.isActivated = true
        } else {
            binding.filterChip?.icon?.apply { show() }
            binding.filterChip?.counter?.apply { hide() }
            binding.filterChip?.root?.isActivated = false
        }
    }

    /**
     * This and the next two adapter callbacks only forward to the view model, which answers
     * through the action observer.
     */
    override fun onRestaurantClick(restaurant: RestaurantEntity, position: Int) {
        viewModel.onRestaurantClick(restaurant, position)
    }

    override fun onMenuItemClick(restaurant: RestaurantEntity, menuItem: DiscoveryMenuItemEntity, position: Int) {
        viewModel.onDishClick(restaurant, menuItem, position)
    }

    override fun onTryAgainButtonClick() {
        viewModel.onTryAgainButtonClick()
    }
}
