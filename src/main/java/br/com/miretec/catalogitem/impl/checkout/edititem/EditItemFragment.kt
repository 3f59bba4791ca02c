/*
 * Shows the screen for adding a catalog item to the bag or editing one already in it, with its
 * complements, quantity, note and toolbar. Screen arguments are sent to the view model as an Init
 * state in onCreate, before any view exists. Once the view is created, the observers in
 * observeViewModel push each LiveData result into the complement adapter, the cart button and the
 * toolbar. User clicks go back to the view model as dispatched states or direct calls, and the
 * view model answers with Action values that handleNavigation turns into dialogs, toasts or
 * navigation. The toolbar fade is driven either by the app bar offset or by list scrolling, and
 * updateHeaderState decides which.
 */
package br.com.miretec.catalogitem.impl.checkout.edititem

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.address.data.printAddressAndNumber
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.toolkit.view.LargeQuantityButton
import br.com.miretec.core.toolkit.view.SnappingLinearLayoutManager
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.designsystem.button.CartButton

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.appbar.AppBarLayout

import accessibility.setClassNameAsButton
import app.restaurant.menu2.isRestaurantOrigin
import app.address.navigation.AddressNavigator
import app.merchant.Quantities as QuantityState
import app.merchant.intent.MerchantListListener
import dialog.simpleBottomDialog
import app.campaign3.ValreDexContentModel
import app.catalogitem2.EditItemAction as Action
import app.catalogitem2.EditItemScreenArgs
import app.catalogitem2.EditItemState
import app.catalogitem2.EditItemViewModel
import app.catalogitem2.MerchantMenuResult
import app.catalogitem2.OrderEditResult
import catalogitemresources.R
import app.menu.complement.ComplementAdapter
import screen.DefaultScreenOptions as DefaultScreenConfig
import dishbinding.DishFragmentBinding
import dish.navigation.DishNavigator
import checkout.entry.CheckoutEntryPoint
import validation.fragmentArgs
import ui.image.loader.loadImage
import ui.image.loader.viewSize
import image.loading.ImageUrlBuilder
import app.catalog3.MenuCategoryInfo
import navigation.Navigator
import catalogobservation.CatalogObservationNavigator
import app.banner3.OrderListNavigator
import payment.navigation.OpeningTimeNavigator
import payment.navigation.RestaurantNavigator
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.tracking6.NavigationSource
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import screen.ScreenOptions as ScreenConfig
import app.navigation.ui.getStatusBarHeight
import app.navigation.ui.isLightStatusBar
import app.navigation.ui.setLightStatusBar
import app.ui.util.ToastView
import app.databinding10.SimpleToolbarBinding
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.setMargins
import app.ui.attrs.setPaddingTop

import kotlin.math.abs

class EditItemFragment : BaseFragment(), CartButton.ActionListener, MerchantListListener, ScreenConfig by DefaultScreenConfig {
    /**
     * Each lateinit navigator must be assigned before the Action that uses it arrives, or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var dalreDorNavigator: CatalogObservationNavigator
    lateinit var addressNavigator: AddressNavigator
    lateinit var catalogItemNavigator: DishNavigator
    lateinit var restaurantClosedNavigator: OpeningTimeNavigator
    lateinit var restaurantNavigator: RestaurantNavigator
    lateinit var orderListNavigator: OrderListNavigator
    private val screenArgs: EditItemScreenArgs by fragmentArgs()
    /**
     * This is null when the fragment has no context at the time of first access, and every use
     * goes through safe calls, so the max-items popup is then skipped.
     */
    private val infoPopup: InformationPopupView? by lazy { context?.let { InformationPopupView(it) } }
    /**
     * It is created lazily on first access, which happens in onCreate through dispatchScreenArgs,
     * so the Init state reaches the same instance that the later observers read.
     */
    private val viewModel: EditItemViewModel by lazy {
        getViewModel(
            EditItemViewModel::class.java
        )
    }
    /**
     * The first access inflates the layout, sets the lifecycle owner and the snapping layout
     * manager, and attaches the adapter, which also creates the view model and the adapter through
     * their lazy delegates.
     */
    private val binding: DishFragmentBinding by viewBinding { _: EditItemFragment ->
        DishFragmentBinding.inflate(layoutInflater).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            with(binding.list) {
                layoutManager = SnappingLinearLayoutManager(requireContext())
            }
            adapter.attachRecyclerView(binding.list)
        }
    }
    /**
     * The view model's complements listener receives complement clicks from the list, and the
     * campaign ids are read once, when the adapter is built.
     */
    private val adapter: ComplementAdapter by lazy {
        ComplementAdapter(
            viewModel.complementsListener,
            viewModel.getCampaignIds()
        )
    }
    /**
     * This is used only while the header image is hidden. The title becomes fully opaque once the
     * list has scrolled more than 100 px vertically and transparent otherwise. The alpha is set
     * only when it changes, because onScrolled fires for every scroll step.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val isOverScrolledOnTop: Boolean =
                recyclerView.computeVerticalScrollOffset() > 100
            val targetAlpha: Float =
                if (isOverScrolledOnTop) 1.0f else 0.0f
            if (binding.toolbar.title.getAlpha() != targetAlpha) {
                binding.toolbar.title.setAlpha(targetAlpha)
            }
        }
    }
    /**
     * This is used only while the header is shown. It turns the app bar offset into a collapse
     * fraction. For example, an offset of -150 with a total scroll range of 300 gives 0.5.
     */
    private val offsetListener: AppBarLayout.OnOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, offset: Int ->
            updateToolbarAlpha(abs(offset).toFloat() / binding.appBar.getTotalScrollRange())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Init state is sent here rather than in onViewCreated, so loading starts once per
        // fragment instance and not again each time the view is recreated.
        dispatchScreenArgs()
    }

    override fun onDestroyView() {
        // The scroll listener reads binding, so it is removed before the view is torn down.
        binding.list.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun dispatchScreenArgs() {
        // The access point decides both the restaurant-origin flag and the page type passed in
        // Init.
        val pageType = screenArgs.accessPoint
        viewModel.dispatchViewAction(
            EditItemState.Init(
                screenArgs.restaurantUuid,
                screenArgs.itemCode,
                screenArgs.itemUuid,
                pageType.isRestaurantOrigin(),
                screenArgs.deliveryContext,
                screenArgs.bagOrigin,
                pageType,
                screenArgs.shouldVerifyAddress,
                screenArgs.shouldShowFarAddressDialog,
                screenArgs.listName,
                screenArgs.listId,
                MenuCategoryInfo(screenArgs.menuCategoryId, screenArgs.menuCategoryName),
                screenArgs.localId,
                screenArgs.checkoutId
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // This restores a light status bar on leaving if updateToolbarAlpha had switched it to
        // dark while the header was expanded.
        if (activity?.isLightStatusBar() == false) {
            activity?.setLightStatusBar(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The light status bar is forced on every resume, before the toolbar offset callbacks can
        // set it again.
        activity?.setLightStatusBar(true)
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        // bagVisibility is collapsed when the screen starts if it is currently expanded.
        if (bagVisibility.isExpanded()) {
            bagVisibility.showCollapsed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up first, because it installs the initial scroll listener and alpha
        // that later header updates switch between.
        setupToolbar()
        updateCartButtonState()
        setupQuantityButton()
        setupClickListeners()
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the viewBinding delegate, so the inflater argument is not used here.
        return binding.root
    }

    private fun setupClickListeners() {
        binding.cartButton.setOnClickListener(this)
        // The retry button on the error state dispatches the same Loading state as onRetry.
        binding.errorState.retryButton
            .setOnClickListener { view: View? -> this.onAddToCartClick(view) }
        binding.headerImageContainer.setOnClickListener { view: View? -> this.onHeaderActionClick(view) }
    }

    private fun onHeaderActionClick(view: View?) {
        // A tap on the header image sends the Empty state to the view model.
        viewModel.dispatchViewAction(EditItemState.Empty)
    }

    private fun setupQuantityButton() {
        with(binding.quantityButton) {
            // The minimum is 1 for a new item and 0 when editing, so an edited item can be lowered
            // to zero, and handleCartItemCount then shows the REMOVE action.
            setMin(minQuantity)
            setQuantity(DEFAULT_QUANTITY)
            // The button keeps its own displayed count, and the view model is told only of each
            // step up or down.
            setQuantityListener(object : LargeQuantityButton.QuantityListener {
                override fun onQuantityIncreased() {
                    viewModel.incrementQuantity()
                }

                override fun onQuantityDecreased() {
                    viewModel.decrementQuantity()
                }
            })
        }
    }

    private fun updateCartButtonState() {
        // This sets the initial action only. handleCartItemCount and isQuantityUnchanged replace
        // it later.
        if (viewModel.isEditing) {
            binding.cartButton.setAction(CartButton.Action.UPDATE)
        } else {
            binding.cartButton.setAction(CartButton.Action.ADD)
        }
    }

    private fun setupToolbar() {
        val statusBarHeight: Int = requireContext().getStatusBarHeight()
        with(binding.toolbar) {
            // A fresh ColorDrawable is set so that its alpha can later be changed through
            // root.background without affecting a shared drawable.
            root.setBackground(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.toolbar_background
                    )
                )
            )
            // The status bar height is added as top padding and margin so that the toolbar and the
            // header back button sit below the status bar.
            container.setPaddingTop(statusBarHeight)
            // A tap on the toolbar title calls onBackButtonClick, which asks the view model to
            // show restaurant info.
            title.setOnClickListener { view: View? -> this@EditItemFragment.onBackButtonClick(view) }
            // This is posted to run after the back button is laid out, and it marks the button as
            // a button for accessibility.
            backButton.post { this@EditItemFragment.showBackButton(this) }
        }
        binding.backButtonHeader.setMargins(top = statusBarHeight)
        binding.setListener(this)
        // The collapsed height grows by the status bar height, so the pinned toolbar keeps its
        // full height below the status bar.
        binding.collapsingToolbar.setMinimumHeight(statusBarHeight + binding.collapsingToolbar.getMinimumHeight())
        // A null header state starts in list-scroll mode, with an opaque toolbar, until the
        // loading LiveData reports otherwise.
        updateHeaderState(null)
    }

    private fun showBackButton(summaryState: SimpleToolbarBinding) {
        summaryState.backButton.setClassNameAsButton()
    }

    private fun observeViewModel() {
        // This sets only ENABLED or DISABLED. Later observers below may replace the state with
        // LOADING or DISABLED.
        viewModel.addToBagEnabled.observe(viewLifecycleOwner) { isEnabled ->
            val state: CartButton.State =
                if (isEnabled) CartButton.State.ENABLED else CartButton.State.DISABLED
            binding.cartButton.setState(state)
        }
        viewModel.totalPrice.observe(viewLifecycleOwner) { priceText ->
            binding.cartButton.setPrice(priceText)
        }
        // When editing, this result only sets the title, and the full menu is bound from orderItem
        // in handleDishResult. For a new item it binds everything.
        viewModel.itemWithMerchant.observe(viewLifecycleOwner) { resource ->
            if (viewModel.isEditing) {
                handleHeaderState(resource)
            } else {
                handleMenuState(resource)
            }
        }
        viewModel.viewState.events.observe(viewLifecycleOwner) { model ->
            handleBagUpdate(model)
        }
        viewModel.quantities.observe(viewLifecycleOwner) { state ->
            handleCartItemCount(state)
        }
        viewModel.viewState.actions.observe(viewLifecycleOwner) { action ->
            handleNavigation(action)
        }
        viewModel.observationInput.observe(viewLifecycleOwner) { note ->
            adapter.setNote(note)
        }
        viewModel.orderItem.observe(viewLifecycleOwner) { resource ->
            handleDishResult(resource)
        }
        // Increments are locked while the limit is reached. The popup is shown and the view model
        // is told it was shown, so it can react to the popup having appeared.
        viewModel.orderItemLimit.observe(viewLifecycleOwner) { state ->
            binding.quantityButton.setIncrementLocked(state.limitReached)
            if (state.limitReached) {
                showMaxItemsPopupDelayed(state.upperLimitPerOrder)
                viewModel.onMaxItemsPopupShown()
            }
        }
        // While an add is in progress the button shows LOADING. When the add ends, the button is
        // enabled and its click listener is set again.
        viewModel.isAddingToCart.observe(viewLifecycleOwner) { isAddingToCart ->
            if (!isAddingToCart) {
                binding.cartButton.setState(CartButton.State.ENABLED)
                binding.cartButton.setOnClickListener(this@EditItemFragment)
            } else {
                binding.cartButton.setState(CartButton.State.DISABLED)
                binding.cartButton.setState(CartButton.State.LOADING)
            }
        }
        // When true, the button shows ADDED and is disabled. When false, only the state is
        // re-enabled and the action is left as it was.
        viewModel.isQuantityUnchanged.observe(viewLifecycleOwner) { added ->
            if (added) {
                binding.cartButton.setState(CartButton.State.DISABLED)
                binding.cartButton.setAction(CartButton.Action.ADDED)
            } else {
                binding.cartButton.setState(CartButton.State.ENABLED)
            }
        }
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            popCurrentFragment()
        }
        // The loading LiveData decides here whether the header image is shown, and with it which
        // listener drives the toolbar fade.
        viewModel.viewState.loading.observe(viewLifecycleOwner) { showHeader ->
            updateHeaderState(showHeader)
            binding.headerImageContainer.setVisibility(if (showHeader == true) View.VISIBLE else View.GONE)
        }
        // A null URL leaves the current image. Otherwise the URL is built for the measured size of
        // the image view.
        viewModel.viewState.state.observe(viewLifecycleOwner) { imageUrl ->
            if (imageUrl != null) {
                val imageView = binding.backgroundImage
                imageView.loadImage(
                    ImageUrlBuilder.buildUrl(imageView.viewSize(), imageUrl)
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the observation screen started in handleNavigation are handled, and -1
        // is Activity.RESULT_OK, so a cancelled screen leaves the note unchanged.
        if (requestCode == OBSERVATIONS_REQUEST_CODE) {
            val observationData: String? =
                data?.getStringExtra("RESULT_EXTRA_COMPLEMENT_DATA")
            if (resultCode == -1) {
                viewModel.updateObservation(observationData)
            }
        }
    }

    private fun handleBagUpdate(bag: ValreDexContentModel?) {
        // Bag content from the view model's events is passed to the adapter as annotations.
        adapter.setAnnotations(bag)
    }

    private fun handleMenuState(resource: Resource<MerchantMenuResult>?) {
        // A null resource falls to the else branch and changes nothing. A SUCCESS with null data
        // shows the list but fills nothing.
        when (resource?.status) {
            Status.SUCCESS -> {
                showContentState()
                val data: MerchantMenuResult? = resource?.data
                if (data != null) {
                    adapter.updateMenuItem(
                        data.restaurantModel,
                        data.menuItemModel,
                        screenArgs.deliveryContext,
                        viewModel.isEditing,
                        screenArgs.hasEconomicDeliveryConfig,
                        dietaryRestrictions = data.dishDietaryRestrictionConfigurationList
                    )
                    // The cart button container is shown only after the menu item is bound.
                    binding.cartButtonContainer.setVisibility(View.VISIBLE)
                    with(binding.toolbar) {
                        title.setText(data.menuItemModel.menuItemEntity?.description)
                        backButton.setClassNameAsButton()
                    }
                    // Single-option required complements are preselected after the adapter holds
                    // the item.
                    bindComplementSelection(data.menuItemModel)
                }
            }
            Status.LOADING -> showLoadingState()
            Status.ERROR -> showErrorState()
            else -> Unit
        }
    }

    /**
     * Only the toolbar title is set on success, because the item content in edit mode comes from
     * orderItem.
     */
    private fun handleHeaderState(resource: Resource<MerchantMenuResult>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                showContentState()
                val data: MerchantMenuResult? = resource?.data
                if (data != null) {
                    binding.toolbar.title.setText(data.menuItemModel.menuItemEntity?.description)
                }
            }
            Status.LOADING -> showLoadingState()
            Status.ERROR -> showErrorState()
            else -> Unit
        }
    }

    /**
     * The edit flow runs in this order: bind the item, preselect, restore quantity and note, clear
     * the adapter selections, reapply the quantities, then sync complements from the saved order
     * item. The saved order item's complements are synced only after the adapter's selections are
     * cleared.
     */
    private fun handleDishResult(resource: Resource<OrderEditResult>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                showContentState()
                val data: OrderEditResult? = resource?.data
                val bagItem = data?.itemModel
                if (data != null && bagItem != null) {
                    adapter.updateMenuItem(
                        data.restaurantModel,
                        data.menuItemModel,
                        screenArgs.deliveryContext,
                        data.isEditMode,
                        screenArgs.hasEconomicDeliveryConfig,
                        dietaryRestrictions = data.dishDietaryRestrictionConfigurationList
                    )
                    bindComplementSelection(data.menuItemModel)
                    binding.cartButtonContainer.setVisibility(View.VISIBLE)
                    binding.toolbar.backButton.setClassNameAsButton()
                    // The quantity is set both on the button and in the view model, so the two
                    // counts start equal.
                    binding.quantityButton.setQuantity(bagItem.quantity)
                    viewModel.onQuantityChanged(bagItem.quantity)
                    val observation: String? = bagItem.observation
                    // A null note keeps whatever observation the view model already holds.
                    if (observation != null) {
                        viewModel.setObservation(observation)
                    }
                    adapter.clearSelections()
                    viewModel.quantities.value?.let { adapter.updateQuantities(it) }
                    viewModel.syncComplementsFromOrderItem(bagItem, data.menuItemModel)
                }
            }
            Status.LOADING -> showLoadingState()
            Status.ERROR -> showErrorState()
            else -> Unit
        }
    }

    /**
     * Preselects complements that are required and offer a single option.
     */
    private fun bindComplementSelection(menuItem: MenuItemModel?) {
        // Only complements with exactly one option and a minimum above zero are preselected. With
        // a max of 1 the option is selected. Otherwise its quantity is raised by the minimum, so a
        // complement with min 2 and max 3 gets its only option incremented by 2.
        menuItem?.menuItemComplements?.forEach { complement ->
            val isSingleOption: Boolean =
                complement.menuItemComplementOptions.size == 1
            if (isSingleOption && complement.menuItemComplementEntity.min > 0) {
                if (complement.menuItemComplementEntity.max == 1) {
                    viewModel.selectComplementOption(
                        complement,
                        complement.menuItemComplementOptions[0]
                    )
                } else {
                    viewModel.incrementComplementQuantity(
                        complement,
                        complement.menuItemComplementOptions[0],
                        complement.menuItemComplementEntity.min
                    )
                }
            }
        }
    }

    private fun handleCartItemCount(quantityState: QuantityState?) {
        if (quantityState != null) {
            adapter.updateQuantities(quantityState)
        }
        // A quantity of 0, which is reachable only in edit mode, shows REMOVE. Otherwise the
        // action is UPDATE when editing and ADD for a new item. A null state keeps the adapter as
        // it is but still resets the action.
        if (quantityState != null && quantityState.quantity == 0) {
            binding.cartButton.setAction(CartButton.Action.REMOVE)
        } else if (viewModel.isEditing) {
            binding.cartButton.setAction(CartButton.Action.UPDATE)
        } else {
            binding.cartButton.setAction(CartButton.Action.ADD)
        }
    }

    private fun handleNavigation(action: Action?) {
        // Action values not listed here fall to else and do nothing.
        when (action) {
            is Action.RestaurantAddress -> orderListNavigator
                .showUnavailableOnAddress(
                    this,
                    action.restaurantEntity.address?.location?.district ?: "",
                    action.currentAddress.printAddressAndNumber(),
                    action.restaurantEntity.merchantType
                )

            is Action.Dismissed -> {
                // Dismissed hides the keyboard and drops focus in the list, for example from the
                // note field.
                hideKeyboardInFragment()
                // Clearing focus in the list drops focus from any field that still holds it after
                // the keyboard is hidden.
                adapter.clearFocus()
            }

            is Action.Observation -> dalreDorNavigator
                .startObservationForResult(
                    this,
                    requireActivity(),
                    action.observation,
                    CheckoutEntryPoint.DISH_SCREEN,
                    action.maxLength,
                    OBSERVATIONS_REQUEST_CODE
                )

            is Action.AddedToBag -> popCurrentFragment()

            is Action.MarketMerchant -> {
                // The bag origin supplies both the home list name and the origin passed to the
                // restaurant screen.
                val bagOrigin = screenArgs.bagOrigin
                restaurantNavigator
                    .showRestaurantFragment(
                        screenArgs.restaurantUuid,
                        ListContext.HomeList(bagOrigin.listName, null),
                        bagOrigin,
                        AnalyticsPage.DISH,
                        hasEconomicDelivery = screenArgs.hasEconomicDeliveryConfig,
                        deliveryContext = screenArgs.deliveryContext,
                        isMarket = action.isMarket,
                        merchantName = action.merchantName
                    )
            }

            is Action.OpeningHourUpdate -> restaurantClosedNavigator.showOpeningTime(
                action.nextOpeningHour?.openingTime?.time,
                action.merchantType,
                this
            )

            is Action.ScheduledOpening -> restaurantClosedNavigator.showOpeningTime(
                action.nextOpeningHour?.openingTime?.time,
                action.merchantType,
                this
            )

            is Action.Retried -> simpleBottomDialog {
                // Confirming sends the checkout id to the view model's reorder handler before the
                // dialog closes.
                title(getString(R.string.dish_scheduled_dialog_title))
                message(getString(R.string.dish_scheduled_dialog_message))
                positiveButton {
                    text(getString(R.string.menu_dish_scheduled_add))
                    onClick { dialog ->
                        viewModel.onCheckoutReorderConfirmed(screenArgs.checkoutId)
                        dialog.dismiss()
                    }
                }
                negativeButton {
                    text(getString(R.string.cancel))
                    onClick { dialog -> dialog.dismiss() }
                }
            }.show(parentFragmentManager)

            is Action.OnDishImageClick -> catalogItemNavigator
                .openDishImageFragment(
                    restaurantUuid = screenArgs.restaurantUuid,
                    imageUrl = action.imageUrl,
                    imageTitle = action.topTitle.orEmpty(),
                    imageDescription = action.topSubtitle
                )

            is Action.Opened -> navigator.showFragment(
                fragment = addressNavigator.createAddressFragment(NavigationSource.DISH_SCREEN),
                transitionType = Navigator.TransitionType.FADE
            )

            is Action.Skipped -> SimpleBottomDialog.Builder()
                .setTitle(getString(R.string.location_alert_title))
                .setMessage(getString(R.string.location_alert_message))
                .setPrimaryButton(getString(R.string.yes), listener = { dialog ->
                    dialog.dismiss()
                    viewModel.onEditCheckoutConfirmed(screenArgs.checkoutId)
                })
                .setSecondaryButton(getString(R.string.location_alert_negative_button))
                .show(parentFragmentManager)

            is Action.Refreshed -> ToastView.show(
                activity,
                resources.getString(R.string.add_to_bag_error),
                1
            )

            is Action.Cleared -> showBagChangeDialog()

            is Action.DietaryFilter -> {
                // The view model is told of the click before the dialog is shown in the child
                // fragment manager.
                viewModel.onDietaryRestrictionClick(action.origin)
                catalogItemNavigator.showItemsDialog(
                    childFragmentManager,
                    action.dietaryRestrictions,
                    action.dishClassifications
                )
            }

            else -> Unit
        }
    }

    private fun showBagChangeDialog() {
        simpleBottomDialog {
            title(getString(R.string.bag_change_alert_title))
            message(getString(R.string.bag_change_alert_message))
            positiveButton {
                text(getString(R.string.bag_change_alert_positive_button))
                onClick { dialog ->
                    if (this@EditItemFragment.isVisible) {
                        viewModel.onClearBag()
                    }
                    dialog.dismiss()
                }
            }
            negativeButton {
                text(getString(R.string.no))
                onClick { dialog -> dialog.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    private fun updateHeaderState(showHeader: Boolean?) {
        val summaryState: SimpleToolbarBinding = binding.toolbar
        applyToolbarAlpha(summaryState, showHeader)
        // When the header is shown, the app bar offset drives the fade and list scrolling is
        // ignored. Otherwise the scroll listener drives it. Removing one listener while adding the
        // other keeps two sources from fighting over the alpha.
        if (showHeader == true) {
            binding.appBar.addOnOffsetChangedListener(offsetListener)
            binding.list.removeOnScrollListener(scrollListener)
        } else {
            binding.appBar.removeOnOffsetChangedListener(offsetListener)
            binding.list.addOnScrollListener(scrollListener)
        }
    }

    private fun applyToolbarAlpha(summaryState: SimpleToolbarBinding, showHeader: Boolean?) {
        // When the header is shown, the title and background are fully transparent over the image.
        // Otherwise both are opaque, with 255 as the full drawable alpha.
        if (showHeader == true) {
            summaryState.title.setAlpha(0.0f)
            summaryState.root.getBackground().setAlpha(0)
        } else {
            summaryState.title.setAlpha(1.0f)
            summaryState.root.getBackground().setAlpha(255)
        }
    }

    private fun updateToolbarAlpha(percentageToAlpha: Float) {
        // At 0.9 and above, the toolbar replaces the header back button. At 0.95, for example, the
        // alpha is about 0.5, the title alpha is 0.5 and the background alpha is 127. At 1.0 both
        // reach their full values.
        if (percentageToAlpha >= 0.9f) {
            // Fades the toolbar in over the last tenth of the collapse
            val alpha: Float =
                ((percentageToAlpha - 0.9f) / 0.100000024f)
            with(binding.toolbar) {
                title.setVisibility(View.VISIBLE)
                backButton.setVisibility(View.VISIBLE)
                binding.backButtonHeader.setVisibility(View.GONE)
                title.setAlpha(alpha)
                root.getBackground().setAlpha((255 * alpha).toInt())
                if (activity?.isLightStatusBar() == false) {
                    activity?.setLightStatusBar(true)
                }
            }
        } else {
            // Below 0.9, the status bar turns dark over the image, the header back button returns,
            // and the toolbar is made fully transparent again.
            if (activity?.isLightStatusBar() == true) {
                activity?.setLightStatusBar(false)
            }
            with(binding.toolbar) {
                title.setVisibility(View.GONE)
                backButton.setVisibility(View.GONE)
                binding.backButtonHeader.setVisibility(View.VISIBLE)
                applyToolbarAlpha(this, true)
            }
        }
    }

    private fun showMaxItemsPopupDelayed(maxItemsPerOrder: Int) {
        // The popup appears 300 ms later. Any popup already shown is dismissed first, so repeated
        // limit events show a single popup with the current limit.
        binding.quantityButton.postDelayed({
            infoPopup?.dismiss()
            infoPopup?.apply {
                setText(
                    getString(
                        R.string.max_items,
                        maxItemsPerOrder
                    )
                )
            }
            infoPopup?.showAnchoredTo(binding.cartButton, binding.quantityButton, true)
        }, 300L)
    }

    private val minQuantity: Int
        get() = if (!viewModel.isEditing) DEFAULT_QUANTITY else 0

    private fun onAddToCartClick(view: View?) {
        viewModel.dispatchViewAction(EditItemState.Loading)
    }

    private fun onBackButtonClick(view: View?) {
        viewModel.showRestaurantInfo()
    }

    private fun showLoadingState() {
        binding.progress.setVisibility(View.VISIBLE)
        binding.errorState.root.setVisibility(View.GONE)
        binding.list.setVisibility(View.GONE)
    }

    private fun showErrorState() {
        binding.progress.setVisibility(View.GONE)
        binding.errorState.root.setVisibility(View.VISIBLE)
        binding.list.setVisibility(View.GONE)
    }

    private fun showContentState() {
        binding.progress.setVisibility(View.GONE)
        binding.errorState.root.setVisibility(View.GONE)
        binding.list.setVisibility(View.VISIBLE)
    }

    fun onAddedClick() {}

    /**
     * Retry from the cart button dispatches the Loading state to the view model.
     */
    override fun onRetry() {
        viewModel.dispatchViewAction(EditItemState.Loading)
    }

    override fun onRemoveClick() {
        // Remove and update use the local id of the bag item, and add uses the checkout id.
        viewModel.onRemoveFromBagClick(screenArgs.localId)
    }

    override fun onAddClick() {
        viewModel.onAddToBagViewClick(screenArgs.checkoutId)
    }

    override fun onUpdateClick() {
        viewModel.onUpdateBagItemClick(screenArgs.localId)
    }

    override fun onDismissed() {
        popCurrentFragment()
    }

    companion object {
        /**
         * This is the bundle key under which newInstance stores the screen arguments.
         */
        private const val ARGS_KEY: String = "ifood:fragment:arg"
        private const val DEFAULT_QUANTITY: Int = 1

        /**
         * Code sent in when starting the activity for observations
         */
        private const val OBSERVATIONS_REQUEST_CODE: Int = 1

        /**
         * The arguments are stored as a Parcelable in a new bundle set on the new fragment.
         */
        fun newInstance(args: EditItemScreenArgs): EditItemFragment {
            val fragment = EditItemFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_KEY, args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
