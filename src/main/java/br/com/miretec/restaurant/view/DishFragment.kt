/*
 * Shows one menu dish as a card, driven entirely by its arguments bundle and by DishViewModel.
 * Arguments flow into view model setters, the view model answers through LiveData resources for
 * the dish, the saved order item and the promotion limits, and these are drawn by the adapter and
 * the cart button. User taps go back to the view model and return as Action values that become
 * dialogs, cards or navigation. The restaurant, menuItem, offerModel and quantities fields cache
 * the latest loaded values so later callbacks can price the dish and enable the add button. An
 * origin of CHECKOUT or DIALOG_CHECKOUT switches the screen to editing an item already in the bag.
 */
package br.com.miretec.restaurant.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.io.Serializable
import java.text.SimpleDateFormat
import br.com.miretec.R
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.core.events.ViewObservationScreen
import br.com.miretec.core.model.Prices
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.printAddressAndNumber
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.databinding.RestaurantDishCardBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.order.business.totalPrice
import br.com.miretec.restaurant.adapter.RestaurantDishAdapter
import br.com.miretec.restaurant.business.shouldChargeForHighestPizzaFlavor
import br.com.miretec.restaurant.data.MenuItemData
import br.com.miretec.restaurant.data.Quantities
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.CartButton
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.toolkit.view.HighlightedBottomDialog
import br.com.miretec.toolkit.view.SimpleBottomDialog
import br.com.miretec.core.toolkit.view.SnappingLinearLayoutManager

/**
 * Acts as the CartButton listener, registered in onCreateView, so add and update taps reach
 * onAddToBagClick and onUpdateBagClick. It also acts as the change-address listener handed to
 * UnavailableOnAddressDialogFragment in onActionChanged.
 */
class DishFragment : BaseFragment(), CartButton.Listener, OnChangeAddressButtonClickListener {

    /**
     * Callers store these constants by name under EXTRA_ORIGIN, and setProperties reads them back
     * with valueOf, so renaming a constant breaks any caller still passing the old name. Only
     * CHECKOUT and DIALOG_CHECKOUT turn on edit mode.
     */
    enum class Origin {
        HOME,
        HOME_LIST,
        HOME_SEE_MORE,
        SEARCH,
        SEARCH_RESTAURANT_DISH,
        RESTAURANT_MENU,
        DEEP_LINK,
        CHECKOUT,
        DIALOG_CHECKOUT,
        SUGGESTED_PROMOTIONS,
        NONE
    }

    private lateinit var binding: RestaurantDishCardBinding
    private lateinit var adapter: RestaurantDishAdapter

    /**
     * Created on first access. The first access is in onCreateView, when the adapter takes
     * viewModel.listener; the earlier click lambdas only capture it.
     */
    private val viewModel: DishViewModel by lazy {
        getCardViewModel(DishViewModel::class.java)
    }

    /**
     * Obtained through getActivityViewModel, so it belongs to the activity rather than this card.
     * Here it is used only for the UpdateSkeepShowEmptyCarMessage action.
     */
    private val checkoutViewModel: CheckoutViewModel by lazy {
        getActivityViewModel(CheckoutViewModel::class.java)
    }

    /**
     * Cached from the latest successful menu item resource and null until then.
     * updateAddToBagButton and onMaxAllowedDataForActivePromotionChanged skip their work while
     * these are null.
     */
    private var restaurant: RestaurantModel? = null
    private var menuItem: MenuItemModel? = null
    private var offerModel: OfferModel? = null
    /**
     * Latest value from viewModel.quantities. The add button state and price are not touched until
     * it is first set.
     */
    private var quantities: Quantities? = null
    /**
     * Set once in onCreateView from the origin argument, before the toolbar, the remove button and
     * the adapter read it.
     */
    private var isEditMode = false
    /**
     * True when the screen is opened through the by-dish promotions path. The other arguments are
     * then pushed to the view model only after the restaurant loads.
     */
    private var isByDishPromotions = false
    /**
     * The bag entry being edited. It is stored by onOrderItemChanged so that
     * onMaxAllowedDataForActivePromotionChanged can restore its quantity, observation and
     * selections once the promotion limits arrive.
     */
    private var orderItemModel: OrderItemModel? = null
    /**
     * Starts as true, so the button can be enabled before the view model reports availability. A
     * null update leaves it unchanged.
     */
    private var isAvailableOnAddress = true
    /**
     * Read from the arguments in onCreateView and left empty when the argument is missing.
     */
    private var restaurantUuid = ""

    /**
     * Receives the observation text from MenuItemAddObservationActivity, which onActionChanged
     * starts with REQUEST_CODE_COMPLEMENT. The text is read before the result code is checked, but
     * it is forwarded only on RESULT_OK, so a cancelled screen changes nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_COMPLEMENT) {
            val observationText = MenuItemAddObservationActivity.getResultObservation(data)
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onAddObservationScreenResult(observationText)
            }
        }
    }

    /**
     * The order of steps matters. isEditMode must be known before the toolbar, the remove button
     * and the adapter are set up. The adapter must exist before the header is filled and before
     * initializeByDishPromotionsFlow calls showLoading. Observers are attached last, after the
     * view model has received its arguments.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RestaurantDishCardBinding.inflate(inflater)

        // Qualified with Companion so that the companion function is called, not the field of the
        // same name.
        isEditMode = Companion.isEditMode(arguments)

        initializeToolbar()
        initializeEditMode()

        adapter = RestaurantDishAdapter(imageLoader, binding.list, viewModel.listener, isEditMode)
        binding.list.adapter = adapter
        // DividerScrollListener casts this manager with as? to LinearLayoutManager. If that cast
        // yields null, the divider is never toggled.
        binding.list.layoutManager = SnappingLinearLayoutManager(binding.context())
        binding.list.addOnScrollListener(DividerScrollListener())

        // Without arguments the header stays empty, the cart button gets no listener, and none of
        // the view model setters run.
        arguments?.let {
            adapter.updateMenuItemHeader(
                it.getString(EXTRA_DISH_NAME),
                it.getString(EXTRA_DISH_DESCRIPTION),
                it.getString(EXTRA_DISH_LOGO_URL),
                it.getString(EXTRA_RESTAURANT_NAME, "")
            )

            binding.cartButton.setOnClickListener(this)
            // Read before the branch because both setProperties and the by-dish promotions flow
            // use it.
            restaurantUuid = it.getString(EXTRA_RESTAURANT_UUID, "")
            isByDishPromotions = it.getBoolean(IS_BY_DISH_PROMOTIONS)
            // In the normal flow, every property goes to the view model immediately. In the
            // by-dish promotions flow, they wait until the restaurant resource reports SUCCESS.
            if (!isByDishPromotions) {
                setProperties()
            } else {
                initializeByDishPromotionsFlow()
            }
        }

        observeViewModel()
        return binding.root
    }

    /**
     * Runs on every resume, not only the first, so these layer settings are applied again after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        viewModel.onResume()
    }

    /**
     * Clears the current restaurant id every time the view is destroyed, but wipes the view model
     * state only in edit mode.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clearCurrentRestaurantId()
        if (isEditMode) viewModel.clearViewModel()
    }

    /**
     * Pushes every navigation argument into the view model. It is called directly in the normal
     * flow, or from the restaurant observer in the by-dish flow, where each later SUCCESS emission
     * runs it again. EXTRA_ORIGIN must hold the name of an Origin constant, since valueOf throws
     * IllegalArgumentException for anything else, including the empty default. EXTRA_BAG_ORIGIN is
     * cast to the non-null BagOrigin type.
     */
    private fun setProperties() = arguments?.let { bundle ->
        viewModel.setOrigin(Origin.valueOf(bundle.getString(EXTRA_ORIGIN, "")))
        viewModel.setBagOrigin(bundle.getSerializable(EXTRA_BAG_ORIGIN) as BagOrigin)
        viewModel.setRequestId(bundle.getString(EXTRA_REQUEST_ID))
        viewModel.setMenuCategory(
            bundle.getString(EXTRA_MENU_CATEGORY_ID),
            bundle.getString(EXTRA_MENU_CATEGORY_NAME)
        )
        viewModel.setListName(bundle.getString(EXTRA_LIST_NAME))
        // Uses the uuid field read in onCreateView. getLong returns 0 when the id is missing.
        viewModel.setRestaurantId(bundle.getLong(EXTRA_RESTAURANT_ID), restaurantUuid)
        viewModel.setDishId(bundle.getString(EXTRA_ITEM_MENU_ID))
        // A missing promotion id is sent as an empty string, while the other nullable ids pass
        // null through.
        viewModel.setPromotionId(bundle.getString(EXTRA_PROMOTION_ID) ?: "")
        viewModel.setCameFromRestaurantMenu(
            bundle.getBoolean(EXTRA_CAME_FROM_RESTAURANT_MENU),
            bundle.getBoolean(EXTRA_IS_BEST_SELLER),
            bundle.getBoolean(EXTRA_IS_TOP_PROMOTION),
            bundle.getBoolean(EXTRA_IS_PROMOTION)
        )
        viewModel.setIsAvailableOnAddress(
            bundle.getBoolean(EXTRA_IS_AVAILABLE_ON_ADDRESS),
            bundle.getBoolean(EXTRA_SHOULD_VERIFY_ADDRESS)
        )
        viewModel.setCurrentRestaurantIdAndName(
            bundle.getString(EXTRA_RESTAURANT_UUID),
            bundle.getString(EXTRA_RESTAURANT_NAME, "")
        )
        viewModel.setListId(bundle.getString(EXTRA_LIST_ID))
        // getInt returns 0 when the key is absent, and newInstance also stores 0 for a null
        // position, so the two cases look the same here.
        viewModel.setItemPosition(bundle.getInt(EXTRA_ITEM_POSITION))
    }

    /**
     * Shows the loading state and asks the view model to load the restaurant by uuid. Only a
     * SUCCESS status triggers setProperties; loading, error and null emissions are ignored by this
     * observer.
     */
    private fun initializeByDishPromotionsFlow() {
        adapter.showLoading()
        viewModel.setRestaurantUuidFromDishPromotions(restaurantUuid)
        viewModel.restaurant.observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                Status.SUCCESS -> setProperties()
            }
        })
    }

    /**
     * binding.toolbar is nullable, so none of this runs on a layout without a toolbar.
     * Accessibility focus on the back button is requested through post, so it runs from the
     * message queue rather than during onCreateView.
     */
    private fun initializeToolbar() {
        binding.toolbar?.run {
            addPaddingTop(container, statusBarHeightOverCard())
            title.text = getString(R.string.dish_screen_title)
            title.setOnClickListener {
                // restaurant is still null if the title is tapped before the menu item loads, and
                // it is passed on as it is.
                viewModel.onRestaurantNameClick(restaurant)
            }
            backButton.setOnClickListener { activity?.onBackPressed() }

            backButton.post {
                backButton.receiveFocusAccessibility()
            }

            // In edit mode the back arrow icon replaces the layout's default icon.
            if (isEditMode) {
                backButton.setImageResource(R.drawable.ic_arrow_back)
            }
        }
    }

    /**
     * Only in edit mode: shows the remove button and switches the cart button to its UPDATE
     * action. The remove button removes the entry named by EXTRA_ORDER_ITEM_ID (an empty string if
     * missing) together with the optional EXTRA_PROMOTION_ID.
     */
    private fun initializeEditMode() {
        if (isEditMode) {
            arguments?.let { extras ->
                binding.buttonRemove.visibility = View.VISIBLE
                binding.buttonRemove.setOnClickListener {
                    onRemoveFromBagClick(
                        extras.getString(EXTRA_ORDER_ITEM_ID, ""),
                        extras.getString(EXTRA_PROMOTION_ID, null)
                    )
                }
                binding.cartButton.updateButtonAction(CartButton.ButtonAction.UPDATE)
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so observers are dropped with the view and
     * registered fresh on the next onCreateView instead of piling up.
     */
    private fun observeViewModel() {
        // The edit flag picks the handler. In edit mode the dish is not drawn until the saved
        // order item has loaded.
        viewModel.menuItem.observe(viewLifecycleOwner, Observer { resource ->
            if (isEditMode) {
                onMenuItemChangedEditMode(resource)
            } else {
                onMenuItemChanged(resource)
            }
        })

        viewModel.quantities.observe(viewLifecycleOwner, Observer {
            onQuantitiesChanged(it)
        })

        viewModel.action.observe(viewLifecycleOwner, Observer {
            onActionChanged(it)
        })

        viewModel.isAvailableOnAddress.observe(viewLifecycleOwner, Observer {
            onAvailableOnAddressChanged(it)
        })

        viewModel.observation.observe(viewLifecycleOwner, Observer {
            adapter.updateObservation(it)
        })

        viewModel.orderItem.observe(viewLifecycleOwner, Observer {
            onOrderItemChanged(it)
        })

        // This resource draws any dish whose drawing was deferred because of an offer. See
        // onMenuItemChanged and onOrderItemChanged for when that happens.
        viewModel.maxAllowedDataForActivePromotion().observe(viewLifecycleOwner, Observer {
            onMaxAllowedDataForActivePromotionChanged(it)
        })
    }

    /**
     * First step of the edit flow: it caches the restaurant, dish and offer, then asks the view
     * model for the saved order item. The dish is drawn later by onOrderItemChanged, which reads
     * these fields, so they must be set before setOrderItemId is called.
     */
    private fun onMenuItemChangedEditMode(menuItemData: Resource<MenuItemData>?) {
        when (menuItemData?.status) {
            Status.LOADING -> adapter.showLoading()
            Status.SUCCESS -> menuItemData.data?.let { data ->
                viewModel.updateRestaurantModel(data.restaurant)
                viewModel.updateActivePromotion(data.offerModel)
                this.restaurant = data.restaurant
                this.menuItem = data.menuItem
                this.offerModel = data.offerModel
                viewModel.setOrderItemId(arguments?.getString(EXTRA_ORDER_ITEM_ID))
            }
            Status.ERROR -> adapter.showError()
        }
    }

    /**
     * Second step of the edit flow. Without an offer, the dish is drawn at once and the saved
     * entry is restored in order: quantity, observation, then the selected complements. With an
     * offer, the view model is asked to check the promotion limits, and the restore waits for
     * onMaxAllowedDataForActivePromotionChanged, which reads the orderItemModel stored here.
     */
    private fun onOrderItemChanged(orderItemModelResource: Resource<OrderItemModel>?) {
        when (orderItemModelResource?.status) {
            Status.LOADING -> adapter.showLoading()
            Status.SUCCESS -> {
                binding.progress.hide()
                orderItemModelResource.data?.let { data ->
                    this.orderItemModel = data
                    // Tests offerModel itself, while onMenuItemChanged tests its promotion entity,
                    // so in edit mode any offer at all defers drawing.
                    if (offerModel == null) {
                        restaurant?.let { restaurant ->
                            menuItem?.let { menuItem ->
                                adapter.setMenuItemData(restaurant, menuItem, offerModel)
                            }
                        }
                        binding.cartButtonContainer.show()
                        binding.toolbar?.backButton?.let { it.receiveFocusAccessibility() }
                        viewModel.setQuantity(data.orderItemEntity.quantity)
                        data.orderItemEntity.observation?.let {
                            viewModel.setObservation(it)
                        }
                        adapter.scrollToCounterAndObservationIfInEditMode()

                        menuItem?.let {
                            viewModel.selectItemsEditMode(data, it)
                        }
                    } else {
                        viewModel.setNeedCheckMaxAllowedData(true)
                    }
                }
            }
            Status.ERROR -> adapter.showError()
        }
    }

    /**
     * Handler for the normal flow. It caches the data, then draws the dish at once when there is
     * no promotion entity, or defers drawing until the promotion limits arrive. An ERROR only
     * shows the adapter's error state, and the cached fields keep their previous values.
     */
    private fun onMenuItemChanged(menuItemData: Resource<MenuItemData>?) {
        when (menuItemData?.status) {
            Status.LOADING -> adapter.showLoading()
            Status.SUCCESS -> menuItemData.data?.let { data ->
                viewModel.updateRestaurantModel(data.restaurant)
                viewModel.updateActivePromotion(data.offerModel)
                this.restaurant = data.restaurant
                this.menuItem = data.menuItem
                this.offerModel = data.offerModel
                if (offerModel?.offersPromotionEntity == null) {
                    binding.progress.hide()
                    adapter.setMenuItemData(data.restaurant, data.menuItem, data.offerModel)
                    binding.cartButtonContainer.show()
                    binding.toolbar?.backButton?.let { it.receiveFocusAccessibility() }
                    // Refreshes the button state and the price; this does nothing until quantities
                    // has arrived.
                    updateAddToBagButton()
                } else {
                    viewModel.setNeedCheckMaxAllowedData(true)
                }
            }
            Status.ERROR -> adapter.showError()
        }
    }

    /**
     * Draws a deferred dish once the view model reports the promotion's limits as a pair of ints.
     * Only SUCCESS is handled, and nothing happens unless both the restaurant and the dish are
     * cached. A null payload falls back to Pair(1000, 1000). In edit mode the saved entry is
     * restored; otherwise the counters start at 0 and the button is refreshed.
     */
    private fun onMaxAllowedDataForActivePromotionChanged(
        maxallowedData: Resource<Pair<Int, Int>>?
    ) {
        when (maxallowedData?.status) {
            Status.SUCCESS -> {
                restaurant?.let { restaurantModel ->
                    menuItem?.let { menuItem ->
                        binding.progress.hide()
                        adapter.setMenuItemData(
                            restaurantModel,
                            menuItem, offerModel,
                            maxallowedData.data ?: Pair(1000, 1000)
                        )
                        binding.cartButtonContainer.show()
                        binding.toolbar?.backButton?.let { it.receiveFocusAccessibility() }

                        // The restore is skipped if onOrderItemChanged has not yet stored
                        // orderItemModel, so the dish then shows without the saved selections.
                        if (isEditMode) {
                            orderItemModel?.let { orderItem ->
                                viewModel.setQuantity(orderItem.orderItemEntity.quantity)
                                adapter.setInitialItemQuantities(orderItem.orderItemEntity.quantity)
                                orderItem.orderItemEntity.observation?.let {
                                    viewModel.setObservation(it)
                                }
                                adapter.scrollToCounterAndObservationIfInEditMode()
                                this.menuItem?.let {
                                    viewModel.selectItemsEditMode(orderItem, it)
                                }
                            }
                        } else {
                            adapter.setInitialItemQuantities(0)
                            updateAddToBagButton()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the new selection and refreshes both the button state and the price. A null value
     * clears the cache, and the button keeps its last state until a non-null value arrives.
     */
    private fun onQuantitiesChanged(it: Quantities?) {
        quantities = it
        updateAddToBagButton()
    }

    /**
     * Turns each view model Action into UI; a null action matches no branch.
     * OpenAddObservationScreen starts the activity whose result comes back in onActivityResult.
     * Finish reports RESULT_OK to the target fragment set in newInstance before leaving the
     * screen.
     */
    private fun onActionChanged(action: DishViewModel.Action?) {
        when (action) {
            is DishViewModel.Action.ShowUnavailableOnAddressAlert -> {
                // A restaurant address without a district passes an empty string to the dialog.
                UnavailableOnAddressDialogFragment.show(
                    fragmentManager, this,
                    action.restaurantEntity.address?.location?.district ?: "",
                    printAddressAndNumber(action.currentAddress)
                )
            }
            is DishViewModel.Action.ShowNextRequiredComplement -> {
                adapter.scrollToNextRequiredButNotFilledComplement()
            }
            is DishViewModel.Action.OpenAddObservationScreen -> {
                startActivityForResult(
                    MenuItemAddObservationActivity.newIntent(
                        activity!!,
                        action.observation,
                        ViewObservationScreen.AccessPoint.DISH_SCREEN
                    ), REQUEST_CODE_COMPLEMENT
                )
            }
            is DishViewModel.Action.Finish -> {
                // The target receives this fragment's targetRequestCode, which is 0 unless
                // newInstance was given another requestCode. Only the result code is sent, with no
                // data.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                // In the by-dish promotions flow, the restaurant card is requested before going
                // back.
                if (isByDishPromotions) {
                    viewModel.showRestaurantCard()
                }

                activity?.onBackPressed()
            }
            is DishViewModel.Action.ShowRestaurantCard -> {
                // Rebuilds the restaurant card from the same arguments this screen was opened
                // with. The bag origin's listName becomes the Home origin, so EXTRA_BAG_ORIGIN
                // must be present when this action arrives.
                arguments?.let { argument ->
                    val bagOrigin = argument.getSerializable(
                        EXTRA_BAG_ORIGIN
                    ) as BagOrigin
                    deck.showCard(
                        RestaurantCard.newInstance(
                            argument.getLong(EXTRA_RESTAURANT_ID),
                            argument.getString(EXTRA_RESTAURANT_UUID, ""),
                            argument.getString(EXTRA_RESTAURANT_NAME, ""),
                            argument.getString(EXTRA_RESTAURANT_DESCRIPTION),
                            argument.getString(EXTRA_RESTAURANT_HEADER),
                            null,
                            RestaurantOrigin.Home(bagOrigin.listName, null),
                            bagOrigin
                        )
                    )
                }
            }
            is DishViewModel.Action.ShowRestaurantOpeningSoonAlert -> {
                restaurant?.let {
                    // Formats the next opening time as hours and minutes in the restaurant's own
                    // locale and time zone. For example, an opening at 18:00 restaurant time shows
                    // as 18:00 even when the device is set to another zone. Nothing is shown while
                    // restaurant is null.
                    val simpleDateFormat =
                        SimpleDateFormat("HH:mm", it.restaurantEntity.localization.locale)
                    simpleDateFormat.timeZone = it.restaurantEntity.localization.timeZone
                    fragmentManager?.let { manager ->
                        RestaurantClosedDialogFragment.show(
                            manager,
                            simpleDateFormat.format(action.nextOpeningHour?.openingTime)
                        )
                    }
                }
            }
            is DishViewModel.Action.ShowRestaurantNotOpeningSoonAlert -> {
                // No opening time is known for this case, so the dialog receives null.
                fragmentManager?.let {
                    RestaurantClosedDialogFragment.show(
                        it,
                        null
                    )
                }
            }
            is DishViewModel.Action.ShowRestaurantClosedButSchedulableDialog -> {
                // Only the positive button calls back into the view model: it dismisses first,
                // then passes the restaurant carried by the action.
                SimpleBottomDialog.Builder(fragmentManager)
                    .setTitle(getString(R.string.restaurant_menu_dish_scheduled_title))
                    .setMessage(getString(R.string.restaurant_menu_dish_scheduled_message))
                    .setPositiveButton(getString(R.string.restaurant_menu_dish_scheduled_add)) {
                        it.dismiss()
                        viewModel.onAwareClosedButScheduledClick(action.restaurantModel)
                    }
                    .setNegativeButton(getString(R.string.cancel))
                    .show()
            }
            is DishViewModel.Action.OnDishImageClick -> {
                deck.showModalFragment(
                    this,
                    DishImageFragment.newInstance(
                        action.imgUrl,
                        action.title,
                        action.description,
                        action.isOffer
                    )
                )
            }
            is DishViewModel.Action.ShowContextActionCard -> deck.openActionCard()

            is DishViewModel.Action.ShowTooFarLocationDialog -> {
                // Yes dismisses and passes the action's restaurant to the view model to accept the
                // distance. The negative button has no handler here.
                SimpleBottomDialog.Builder(fragmentManager)
                    .setTitle(getString(R.string.address_too_far_from_location_alert_title))
                    .setMessage(getString(R.string.address_too_far_from_location_alert_message))
                    .setPositiveButton(getString(R.string.yes)) {
                        it.dismiss()
                        viewModel.onAcceptTooFarLocationClick(action.restaurantModel)
                    }
                    .setNegativeButton(getString(R.string.address_too_far_from_location_alert_negative_button))
                    .show()
            }

            is DishViewModel.Action.ShowRequiredComplementAlert -> {
                DropAlert.show(
                    activity,
                    deck,
                    resources
                        .getString(R.string.dish_category_required_alert),
                    Toast.LENGTH_LONG
                )
            }
            is DishViewModel.Action.ShowClearBagAlert -> showClearBagAlert()

            is DishViewModel.Action.AlertPromotionMaxAllowedReached -> {
                // maxAllowed is used both to pick the plural form and as the format argument, so 1
                // selects the singular text and 3 selects the plural text showing 3.
                DropAlert.show(
                    activity,
                    deck,
                    resources.getQuantityString(
                        R.plurals.offers_max_allowed_message,
                        action.maxAllowed,
                        action.maxAllowed
                    )
                )
            }
            is DishViewModel.Action.ShowDialogChangeCouponByPromotion -> {
                showChangeCouponByPromotionAlert(action.voucher)
            }

            is DishViewModel.Action.ShowDialogChangePromotion -> {
                showChangeActivePromotionAlert(action.currentActivePromotion)
            }

            is DishViewModel.Action.UpdateSkeepShowEmptyCarMessage -> {
                // Passes true to the activity-scoped checkout view model, so the flag stays set
                // after this card is gone.
                checkoutViewModel.updateSkeepShowEmptyCarMessage(true)
            }
        }
    }

    /**
     * A null value keeps the last known availability but still refreshes the button state.
     */
    private fun onAvailableOnAddressChanged(available: Boolean?) {
        available?.let {
            isAvailableOnAddress = it
        }
        updateAddToBagButtonState()
    }

    /**
     * Refreshes the button state first. Then, when quantities, the dish and the restaurant are all
     * cached, it pushes the quantities to the adapter and shows the total price formatted in the
     * restaurant's locale. The total comes from totalPrice, using the restaurant's pizza-flavor
     * charging rule and the current offer.
     */
    private fun updateAddToBagButton() {
        updateAddToBagButtonState()
        quantities?.let { quantities ->
            menuItem?.let { menuItem ->
                restaurant?.let { restaurant ->
                    adapter.updateItemQuantities(quantities)
                    binding.cartButton.updatePrice(
                        Prices.format(
                            menuItem.totalPrice(
                                shouldChargeForHighestPizzaFlavor(restaurant.restaurantEntity),
                                quantities,
                                offerModel
                            ),
                            restaurant.restaurantEntity.localization.locale
                        )
                    )
                }
            }
        }
    }

    // Enabled only when every complement has at least its minimum selected and the dish is available on the address
    private fun updateAddToBagButtonState() {
        // Collects the complements whose selected count is below their minimum. For example, with
        // min 2 and selections {a: 1, b: 0} the sum is 1, so the complement is unfilled and the
        // button stays disabled. A complement with nothing selected gets an empty map and a sum of
        // 0, which passes only when its min is 0. The dish is read from the adapter, not from the
        // menuItem field.
        quantities?.let { quantities ->
            adapter.menuItemModel?.let { menuItem ->
                val required = menuItem.menuItemComplements
                    .map { option ->
                        val selected = quantities.selectedItemQuantities[option.menuItemComplementEntity.code]
                            ?: emptyMap()
                        option.menuItemComplementOptions.sumBy { selected[it.code] ?: 0 } >=
                            option.menuItemComplementEntity.min
                    }.filter { isFilled -> !isFilled }

                if (required.isEmpty() && isAvailableOnAddress) {
                    binding.cartButton.updateButtonState(CartButton.AddButtonState.ENABLED)
                } else {
                    binding.cartButton.updateButtonState(CartButton.AddButtonState.DISABLED)
                }
            }
        }
    }

    /**
     * Sends the cached restaurant to the view model right before the add request; bagChanges
     * repeats this same pair of calls after the bag is cleared.
     */
    override fun onAddToBagClick() {
        viewModel.updateRestaurantModel(restaurant)
        viewModel.onAddToBagViewClick()
    }

    /**
     * Also called by the remove button set up in initializeEditMode.
     */
    internal fun onRemoveFromBagClick(orderItemId: String, promotionId: String?) {
        viewModel.onRemoveFromBagClick(orderItemId, promotionId)
    }

    /**
     * Sends the entry id from the arguments, or an empty string when it is missing; without
     * arguments, nothing is sent.
     */
    override fun onUpdateBagClick() {
        arguments?.let {
            viewModel.onUpdateBagItemClick(it.getString(EXTRA_ORDER_ITEM_ID, ""))
        }
    }

    override fun onUnavailableOnAddressAlertChangeAddressClick() {
        viewModel.onUnavailableOnAddressAlertChangeAddressClick()
    }

    /**
     * On confirm, bagChanges is subscribed before onClearBag is called, so the clear's result
     * reaches it. The observer then repeats the add and unsubscribes itself. The negative button
     * only dismisses.
     */
    private fun showClearBagAlert() {
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(getString(R.string.bag_change_alert_title))
            .setMessage(getString(R.string.bag_change_alert_message))
            .setPositiveButton(getString(R.string.bag_change_alert_positive_button)) {
                viewModel.clearBagAction.observe(this, bagChanges)
                viewModel.onClearBag()
                it.dismiss()
            }
            .setNegativeButton(getString(R.string.no)) {
                it.dismiss()
            }.show()
    }

    /**
     * Kept as a field so that one instance is registered and later removed. removeObservers(this)
     * drops every observer of clearBagAction owned by this fragment, not just this one.
     */
    private val bagChanges = Observer<Unit> {
        viewModel.updateRestaurantModel(restaurant)
        viewModel.onAddToBagViewClick()
        viewModel.clearBagAction.removeObservers(this)
    }

    /**
     * Shows the current voucher highlighted. Confirming makes the view model replace it with the
     * promotion before the dialog is dismissed.
     */
    private fun showChangeCouponByPromotionAlert(currentActiveVoucher: String?) {
        HighlightedBottomDialog.Builder(fragmentManager)
            .setTitle(getString(R.string.offers_change_active_promotion_alert_title))
            .setSubTitle(getString(R.string.offers_change_active_promotion_alert_subtitle))
            .setHighlightedMessage(currentActiveVoucher)
            .setBigMessage(SpannableString(getString(R.string.offers_change_active_promotion_alert_description)))
            .setPositiveButton(getString(R.string.offers_change_active_promotion_alert_positive_button)) {
                viewModel.replaceCouponByPromotion()
                it.dismiss()
            }
            .setNegativeButton(getString(R.string.offers_change_active_promotion_alert_negative_button))
            .show()
    }

    /**
     * Highlights the description of the promotion already active. Confirming passes that promotion
     * to the view model to be replaced.
     */
    private fun showChangeActivePromotionAlert(currentActivePromotion: OfferModel) {
        HighlightedBottomDialog.Builder(fragmentManager)
            .setTitle(getString(R.string.offers_change_active_promotion_alert_title))
            .setSubTitle(getString(R.string.offers_change_active_promotion_alert_subtitle))
            .setHighlightedMessage(currentActivePromotion.offersPromotionEntity.promotionDescription)
            .setBigMessage(SpannableString(getString(R.string.offers_change_active_promotion_alert_description)))
            .setPositiveButton(getString(R.string.offers_change_active_promotion_alert_positive_button)) {
                viewModel.replaceActivePromotion(currentActivePromotion)
                it.dismiss()
            }
            .setNegativeButton(getString(R.string.offers_change_active_promotion_alert_negative_button))
            .show()
    }

    // Hides the divider once the last item of the list is fully visible
    private inner class DividerScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Runs on every scroll event, and the visibility checks skip hide or show when the divider
         * is already in that state. With an empty list, itemCount - 1 is -1, which equals
         * RecyclerView.NO_POSITION, so the divider is hidden.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.let { llm ->
                binding.divider.let { divider ->
                    if (llm.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        if (divider.isVisible()) {
                            divider.hide()
                        }
                    } else if (!divider.isVisible()) {
                        divider.show()
                    }
                }
            }
        }
    }

    /**
     * Holds the argument keys that newInstance writes and the fragment reads back. A key must be
     * the same on both sides, or the reader gets the default value.
     */
    companion object {

        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"

        private const val EXTRA_BAG_ORIGIN = "EXTRA_BAG_ORIGIN"

        private const val EXTRA_RESTAURANT_UUID = "EXTRA_RESTAURANT_UUID"

        private const val EXTRA_RESTAURANT_ID = "EXTRA_RESTAURANT_ID"

        private const val EXTRA_ITEM_MENU_ID = "EXTRA_ITEM_MENU_ID"

        private const val EXTRA_CAME_FROM_RESTAURANT_MENU = "EXTRA_CAME_FROM_RESTAURANT_MENU"

        private const val EXTRA_RESTAURANT_NAME = "EXTRA_RESTAURANT_NAME"

        private const val EXTRA_RESTAURANT_DESCRIPTION = "EXTRA_RESTAURANT_DESCRIPTION"

        private const val EXTRA_RESTAURANT_HEADER = "EXTRA_RESTAURANT_HEADER"

        private const val EXTRA_DISH_NAME = "EXTRA_DISH_NAME"

        private const val EXTRA_DISH_DESCRIPTION = "EXTRA_DISH_DESCRIPTION"

        private const val EXTRA_DISH_LOGO_URL = "EXTRA_DISH_LOGO_URL"

        /**
         * Request code for the observation screen, matched in onActivityResult.
         */
        private const val REQUEST_CODE_COMPLEMENT = 1

        private const val EXTRA_REQUEST_ID = "EXTRA_REQUEST_ID"

        private const val EXTRA_MENU_CATEGORY_NAME = "EXTRA_MENU_CATEGORY_NAME"

        private const val EXTRA_MENU_CATEGORY_ID = "EXTRA_MENU_CATEGORY_ID"

        private const val EXTRA_IS_AVAILABLE_ON_ADDRESS = "EXTRA_IS_AVAILABLE_ON_ADDRESS"

        private const val EXTRA_SHOULD_VERIFY_ADDRESS = "EXTRA_SHOULD_VERIFY_ADDRESS"

        private const val EXTRA_IS_BEST_SELLER = "EXTRA_IS_BEST_SELLER"

        private const val EXTRA_IS_TOP_PROMOTION = "EXTRA_IS_TOP_PROMOTION"

        private const val EXTRA_IS_PROMOTION = "EXTRA_IS_PROMOTION"

        private const val EXTRA_LIST_NAME = "EXTRA_LIST_NAME"

        private const val EXTRA_LIST_ID = "EXTRA_LIST_ID"

        private const val EXTRA_ITEM_POSITION = "EXTRA_ITEM_POSITION"

        private const val EXTRA_ORDER_ITEM_ID = "EXTRA_ORDER_ITEM_ID"

        private const val EXTRA_PROMOTION_ID = "EXTRA_PROMOTION_ID"

        private const val EXTRA_PROMOTION_DESCRIPTION = "EXTRA_PROMOTION_DESCRIPTION"

        private const val EXTRA_PROMOTION_TERMS = "EXTRA_PROMOTION_TERMS"

        private const val EXTRA_PROMOTION_LOGO_URL = "EXTRA_PROMOTION_LOGO_URL"

        private const val IS_BY_DISH_PROMOTIONS = "IS_BY_DISH_PROMOTIONS"

        /**
         * Builds the fragment with every value stored in its arguments bundle, which Android keeps
         * across fragment recreation. It also sets the target fragment that the Finish action
         * reports to. origin must be the name of an Origin constant, and a null position is stored
         * as 0.
         */
        fun newInstance(
            restaurantId: Long,
            restaurantUuid: String,
            restaurantName: String,
            restaurantDescription: String?,
            headerUrl: String?,
            itemMenuId: String,
            cameFromRestaurantMenu: Boolean,
            dishName: String?,
            dishDescription: String?,
            dishLogoUrl: String?,
            origin: String,
            bagOrigin: BagOrigin?,
            requestId: String?,
            menuCategoryId: String? = null,
            menuCategoryName: String? = null,
            listName: String? = null,
            isAvailableOnAddress: Boolean = true,
            shouldVerifyAddress: Boolean = false,
            isBestSeller: Boolean = false,
            isTopPromotion: Boolean = false,
            isPromotion: Boolean = false,
            listId: String? = null,
            position: Int? = null,
            orderItemId: String? = null,
            promotionId: String? = null,
            promotionDescription: String? = null,
            promotionTerms: String? = null,
            promotionLogoUrl: String? = null,
            targetFragment: Fragment? = null,
            requestCode: Int = 0,
            isByDishPromotions: Boolean = false
        ): DishFragment {
            return DishFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_RESTAURANT_ID, restaurantId)
                    putString(EXTRA_RESTAURANT_UUID, restaurantUuid)
                    putString(EXTRA_RESTAURANT_NAME, restaurantName)
                    putString(EXTRA_RESTAURANT_DESCRIPTION, restaurantDescription)
                    putString(EXTRA_RESTAURANT_HEADER, headerUrl)
                    putString(EXTRA_ITEM_MENU_ID, itemMenuId)
                    putBoolean(EXTRA_CAME_FROM_RESTAURANT_MENU, cameFromRestaurantMenu)
                    putString(EXTRA_DISH_NAME, dishName)
                    putString(EXTRA_DISH_DESCRIPTION, dishDescription)
                    putString(EXTRA_DISH_LOGO_URL, dishLogoUrl)
                    putString(EXTRA_ORIGIN, origin)
                    putSerializable(EXTRA_BAG_ORIGIN, bagOrigin as Serializable?)
                    putString(EXTRA_REQUEST_ID, requestId)
                    putString(EXTRA_MENU_CATEGORY_ID, menuCategoryId)
                    putString(EXTRA_MENU_CATEGORY_NAME, menuCategoryName)
                    putString(EXTRA_LIST_NAME, listName)
                    putBoolean(EXTRA_IS_AVAILABLE_ON_ADDRESS, isAvailableOnAddress)
                    putBoolean(EXTRA_SHOULD_VERIFY_ADDRESS, shouldVerifyAddress)
                    putBoolean(EXTRA_IS_BEST_SELLER, isBestSeller)
                    putBoolean(EXTRA_IS_TOP_PROMOTION, isTopPromotion)
                    putBoolean(EXTRA_IS_PROMOTION, isPromotion)
                    putString(EXTRA_LIST_ID, listId)
                    putInt(EXTRA_ITEM_POSITION, position ?: 0)
                    putString(EXTRA_ORDER_ITEM_ID, orderItemId)
                    putString(EXTRA_PROMOTION_ID, promotionId)
                    putString(EXTRA_PROMOTION_DESCRIPTION, promotionDescription)
                    putString(EXTRA_PROMOTION_TERMS, promotionTerms)
                    putString(EXTRA_PROMOTION_LOGO_URL, promotionLogoUrl)
                    putBoolean(IS_BY_DISH_PROMOTIONS, isByDishPromotions)
                }
            }.apply {
                // Applied after the arguments. A null targetFragment leaves no target, so Finish
                // reports to nothing.
                setTargetFragment(targetFragment, requestCode)
            }
        }

        /**
         * Returns true only for origin CHECKOUT or DIALOG_CHECKOUT. HOME gives false, and so do a
         * null bundle and a missing origin.
         */
        fun isEditMode(arguments: Bundle?): Boolean {
            val origin = arguments?.getString(EXTRA_ORIGIN)
            return origin == Origin.CHECKOUT.name || origin == Origin.DIALOG_CHECKOUT.name
        }
    }
}
