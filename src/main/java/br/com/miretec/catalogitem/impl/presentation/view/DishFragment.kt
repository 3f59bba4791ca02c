/*
 * Shows a single catalog item with its complements, quantity selector and cart button, and turns
 * view-model state and one-off events into screen changes. The item load is dispatched from
 * onCreate with every screen argument. observeViewModel then feeds load status to renderState,
 * quantities to the cart button and UI events to handleEvent, which opens dialogs or other
 * screens, or returns a result to the caller. The header runs in one of two modes chosen by
 * hasLogo. With an image, an AppBarLayout offset listener fades the toolbar in near full collapse;
 * without one, a list scroll listener shows the title after scrolling. Clicks, toggles and back
 * presses are forwarded to the view model rather than changing state here.
 */
package br.com.miretec.catalogitem.impl.presentation.view

import accessibility.sendFocusEvent
import app.address.navigation.AddressNavigator
import app.tracking6.NavigationSource as AddressEntryPoint
import app.restaurant.menu2.isRestaurantOrigin
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import validation.fragmentArgs
import app.ui.bindingContext
import dialog.simpleBottomDialog
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.catalogitem.impl.R
import dishbinding.DishFragmentBinding
import br.com.miretec.core.address.data.printAddressAndNumber
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.toolkit.view.LargeQuantityButton
import br.com.miretec.core.toolkit.view.SnappingLinearLayoutManager
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.designsystem.button.CartButton
import by.kirich1409.viewbindingdelegate.viewBinding
import app.campaign3.ValreDexContentModel as CampaignContent
import app.merchant.ItemQuantities as CartState
import catalogobservation.CatalogObservationNavigator
import com.google.android.material.appbar.AppBarLayout
import app.menu.complement.ComplementAdapter
import dish.navigation.DishNavigator
import imageloader.loadImageUrl
import ui.image.loader.viewSize
import image.loading.ImageUrlBuilder
import kotlin.math.abs
import app.menu.ListContext
import app.menu.AnalyticsPage as MenuAccessPoint
import app.catalog3.MenuCategoryInfo
import app.merchant.intent.MerchantListIntentHelper
import app.merchant.intent.MerchantListListener
import navigation.Navigator
import checkout.entry.CheckoutEntryPoint as ObservationEntryPoint
import app.analytics.di.OrderAccessPoint
import app.banner3.OrderListNavigator
import pix.model.PixPendingOrderDetail
import app.feature.er2.PixPendingDialogLauncher
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import payment.navigation.OpeningTimeNavigator
import payment.navigation.RestaurantNavigator
import app.navigation11.BackHandlers
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.ui.util.ToastView
import dish.ToggleCallback
import app.databinding10.SimpleToolbarBinding
import app.menu.garnish.Action2 as Action
import app.menu.garnish.DishViewModel
import app.menu.garnish.MerchantMenuResult
import app.menu.garnish.UiEvent
import app.dish.DishScreenArgs
import app.ui.attrs.hideKeyboard
import app.ui.attrs.setMargins
import app.ui.attrs.setTopPadding

class DishFragment : BaseFragment(), CartButton.ActionListener, MerchantListListener, ToggleCallback {

    /**
     * Builds the fragment with its arguments and decodes the result this screen hands back to the
     * previous one through openRestaurant.
     */
    companion object Factory {
        /**
         * Stores args in a fresh arguments bundle under a fixed key, so whatever reads the
         * arguments back must use that same key.
         */
        fun newInstance(args: DishScreenArgs): DishFragment = DishFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", args)
            }
        }

        /**
         * Decodes an Intent built by openRestaurant through MerchantListIntentHelper.putResult.
         * The non-null assertion throws when the helper returns null, so callers must pass only
         * intents that carry that result.
         */
        fun extractResult(data: Intent?): MerchantListIntentHelper.IntentResult =
            MerchantListIntentHelper.getResult(data)!!
    }

    /**
     * The seven navigators below are lateinit and must be assigned before the first event or click
     * that uses them. Reading an unassigned one throws UninitializedPropertyAccessException.
     */
    lateinit var dalreDorNavigator: CatalogObservationNavigator
    lateinit var addressNavigator: AddressNavigator
    lateinit var catalogItemNavigator: DishNavigator
    lateinit var restaurantClosedNavigator: OpeningTimeNavigator
    lateinit var restaurantNavigator: RestaurantNavigator
    lateinit var orderListNavigator: OrderListNavigator
    lateinit var pendingPixPaymentBuilder: PixPendingDialogLauncher

    private val screenBehavior = BackHandlers

    private val screenArgs: DishScreenArgs by fragmentArgs()

    /**
     * Created on first access, which happens in onCreate through dispatchInitialLoad, before any
     * view exists.
     */
    private val viewModel: DishViewModel by lazy { getViewModel(DishViewModel::class.java) }

    /**
     * Inflated from the fragment's layoutInflater on first access, and onCreateView returns its
     * root. The layout's lifecycle owner is the view lifecycle, so LiveData bound in the layout
     * follows the view rather than the fragment.
     */
    private val binding by viewBinding<DishFragment, DishFragmentBinding> {
        DishFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * Built once, with the campaign tags read from the view model at that moment; because it is
     * lazy, later tag changes do not rebuild it.
     */
    private val adapter: ComplementAdapter by lazy {
        ComplementAdapter(viewModel.complementListener, viewModel.getCampaignTags())
    }

    /**
     * Active only while the header has no image (see updateHeaderMode). The title becomes fully
     * visible once the list has scrolled more than 100 pixels and is hidden otherwise. The alpha
     * is written only when it changes, because onScrolled fires on every scroll frame.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val verticalOffset = recyclerView.computeVerticalScrollOffset()
            val targetAlpha = if (verticalOffset > 100) 1f else 0f
            
            if (binding.toolbar.title.alpha != targetAlpha) {
                binding.toolbar.title.alpha = targetAlpha
            }
        }
    }

    /**
     * Active only in image-header mode. verticalOffset is zero when the bar is expanded and grows
     * negative while it collapses. Its absolute value over totalScrollRange therefore gives a
     * collapse progress from 0 to 1.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        val totalScrollRange = binding.appBar.totalScrollRange
        updateToolbarAlpha(abs(verticalOffset).toFloat() / totalScrollRange)
    }

    /**
     * Below 0.9 progress, the image-header look stays: the floating back button shows, the toolbar
     * title and background are transparent, and the status bar is set to non-light. From 0.9 up,
     * the toolbar's own back button and title take over, and title and background alpha rise
     * together. Example: progress 0.95 gives contentProgress 0.5, title alpha 0.5 and background
     * alpha 127. A zero scroll range makes progress NaN, which fails the comparison and takes the
     * else branch.
     */
    private fun updateToolbarAlpha(progress: Float) {
        val toolbar = binding.toolbar

        if (progress >= 0.9f) {
            // fades the toolbar in over the last tenth of the collapse
            val contentProgress = (progress - 0.9f) / (1f - 0.9f)
            val backgroundAlpha = (contentProgress * 255).toInt()

            toolbar.title.visibility = View.VISIBLE
            toolbar.backButton.visibility = View.VISIBLE
            binding.backButtonHeader.visibility = View.GONE

            toolbar.title.alpha = contentProgress

            // This write changes something only because setupHeader installs a ColorDrawable as
            // the toolbar background; the ?. skips it when there is no background.
            toolbar.root.background?.alpha = backgroundAlpha
            activity?.setLightStatusBar(true)
        } else {
            activity?.setLightStatusBar(false)
            toolbar.title.visibility = View.GONE
            toolbar.backButton.visibility = View.GONE
            binding.backButtonHeader.visibility = View.VISIBLE
            applyToolbarStyle(toolbar, true)
        }
    }

    /**
     * Preselects complements that offer no real choice: exactly one option and a minimum above
     * zero. Groups with max 1 get that option selected, while others get it added min times in one
     * call. Example: min 2, max 3 and one option adds quantity 2. A null model or complement list
     * does nothing.
     */
    private fun addRequiredComplements(model: MenuItemModel?) {
        model?.menuItemComplements?.forEach { menuItemComplement ->
            val isRequired = menuItemComplement.menuItemComplementOptions.size == 1 && menuItemComplement.menuItemComplementEntity.min > 0

            if (!isRequired) {
                return@forEach
            }

            if (menuItemComplement.menuItemComplementEntity.max == 1) {
                viewModel.selectComplementOption(menuItemComplement, menuItemComplement.menuItemComplementOptions[0])
            } else {
                viewModel.addComplementOptionQuantity(menuItemComplement, menuItemComplement.menuItemComplementOptions[0], menuItemComplement.menuItemComplementEntity.min)
            }
        }
    }

    /**
     * The button starts at 1 and can't go below it. Its clicks only forward to the view model's
     * increase and decrease calls.
     */
    private fun setupQuantityButton() {
        with(binding.quantityButton) {
            setMin(1)
            setQuantity(1)
            setQuantityListener(object : LargeQuantityButton.QuantityListener {
                override fun onQuantityIncreased() {
                    viewModel.increaseQuantity()
                }

                override fun onQuantityDecreased() {
                    viewModel.decreaseQuantity()
                }
            })
        }
    }

    /**
     * Sends every screen argument to the view model in one Init action. Because it runs from
     * onCreate, it fires once per fragment instance and not again when the view is rebuilt from
     * the back stack. Edit mode is always false from here, and a null shouldUseLocalSource falls
     * back to whether the access point is a restaurant origin.
     */
    private fun dispatchInitialLoad() {
        viewModel.dispatchViewAction(
            Action.Init(
                merchantId = screenArgs.restaurantUuid,
                itemCode = screenArgs.itemCode,
                itemUuid = screenArgs.itemUuid,
                deliveryContext = screenArgs.deliveryContext,
                bagOrigin = screenArgs.bagOrigin,
                accessPoint = screenArgs.accessPoint,
                shouldVerifyAddress = screenArgs.shouldVerifyAddress,
                shouldShowFarAddressDialog = screenArgs.shouldShowFarAddressDialog,
                listName = screenArgs.listName,
                listId = screenArgs.listId,
                categoryInfo = MenuCategoryInfo(screenArgs.menuCategoryId, screenArgs.menuCategoryName),
                isEditMode = false,
                isEanReorderItem = screenArgs.isEanReorderItem,
                orderId = screenArgs.orderId,
                shouldOpenBagWhenFinished = screenArgs.shouldOpenBagWhenFinished,
                shouldUseLocalSource = screenArgs.shouldUseLocalSource ?: screenArgs.accessPoint.isRestaurantOrigin(),
                partnerSharedLink = screenArgs.partnerSharedLink
            )
        )
    }

    /**
     * The retry button dispatches Cancel and a tap on the header image dispatches Close; the view
     * model decides what each one does.
     */
    private fun setupClickListeners() {
        binding.cartButton.setOnClickListener(this)
        binding.errorState.retryButton.setOnClickListener { viewModel.dispatchViewAction(Action.Cancel) }
        binding.headerImageContainer.setOnClickListener { viewModel.dispatchViewAction(Action.Close) }
    }

    /**
     * Pads the toolbar and offsets the floating back button by the status bar height so both sit
     * below it. The collapsing toolbar's minimum height grows by the same amount, so the collapsed
     * bar still leaves room for the inset.
     */
    private fun setupHeader() {
        val insetTop = getFragmentStatusBarHeight()
        val toolbar = binding.toolbar
        
        // A ColorDrawable is set so the alpha writes in updateToolbarAlpha and applyToolbarStyle
        // have a drawable to change.
        toolbar.root.background = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.dish_header_background))

        toolbar.container.setTopPadding(insetTop)
        toolbar.title.setOnClickListener { viewModel.closeScreen() }
        // Posted so the accessibility focus event is sent on a later pass of the main thread
        // rather than during view creation.
        toolbar.backButton.post {
            toolbar.backButton.sendFocusEvent()
        }
        binding.backButtonHeader.setMargins(top = insetTop)

        // Exposes this fragment to the layout's data-binding variable.
        binding.listener = this
        binding.collapsingToolbar.minimumHeight = insetTop + binding.collapsingToolbar.minimumHeight
        // Starts in no-image mode (null counts as false) until hasLogo emits: the toolbar is
        // opaque and the scroll listener is on the list.
        updateHeaderMode(null)
    }

    /**
     * Every observer uses viewLifecycleOwner, so each one stops with the view and is attached
     * again on every onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.cartButtonState.observe(viewLifecycleOwner) { binding.cartButton.setState(it) }
        viewModel.totalPrice.observe(viewLifecycleOwner) { binding.cartButton.setPrice(it) }

        viewModel.dish.observe(viewLifecycleOwner, ::renderState)
        viewModel.viewState.navigationEvents.observe(viewLifecycleOwner, ::renderCampaign)
        viewModel.quantities.observe(viewLifecycleOwner, ::updateCartButton)
        viewModel.viewState.garnishPhotoState.observe(viewLifecycleOwner, ::handleEvent)

        viewModel.observation.observe(viewLifecycleOwner) { adapter.setNote(it) }

        // hasLogo picks the header mode; a null value counts as no logo and hides the image
        // container.
        viewModel.viewState.hasLogo.observe(viewLifecycleOwner) { shouldShow ->
            updateHeaderMode(shouldShow)
            binding.headerImageContainer.visibility = if (shouldShow == true) View.VISIBLE else View.GONE
        }

        // Null URLs are skipped, which leaves any image already loaded in place. Otherwise the URL
        // is built for the view's current size.
        viewModel.viewState.dishImage.observe(viewLifecycleOwner) { imageUrl ->
            if (imageUrl != null) {
                binding.backgroundImage.loadImageUrl(
                    url = ImageUrlBuilder.buildUrl(
                        binding.backgroundImage.viewSize(),
                        imageUrl
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatchInitialLoad()
    }

    /**
     * Order matters here. The layout manager is set before the adapter attaches to the list, and
     * the cart button starts on ADD. setupHeader runs before observeViewModel, so the no-image
     * mode is in place before hasLogo can switch it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            list.layoutManager = SnappingLinearLayoutManager(bindingContext())
            adapter.attachRecyclerView(list)
            cartButton.setAction(CartButton.Action.ADD)
            setupHeader()
            setupQuantityButton()
            setupClickListeners()
            observeViewModel()
        }
    }

    /**
     * Detaches both header listeners before the view goes away, because each one reads the
     * binding.
     */
    override fun onDestroyView() {
        with(binding) {
            list.clearOnScrollListeners()
            appBar.removeOnOffsetChangedListener(offsetChangedListener)
        }
        super.onDestroyView()
    }

    /**
     * The three cart button callbacks each forward to the view model, which decides what happens
     * to the bag.
     */
    override fun onAddClick() {
        viewModel.onAddToBagViewClick()
    }

    override fun onRemoveClick() {
        viewModel.onRemoveItemClick()
    }

    override fun onUpdateClick() {
        viewModel.onUpdateItemClick()
    }

    override fun onDismissed() {
    }

    /**
     * Retry dispatches Cancel, the same action as the error state's retry button.
     */
    override fun onRetry() {
        viewModel.dispatchViewAction(Action.Cancel)
    }

    /**
     * Back and close availability come from BackHandlers rather than from this screen's state.
     */
    override fun isBackEnabled(): Boolean = screenBehavior.isBackEnabled()

    override fun isCloseEnabled(): Boolean = screenBehavior.isCloseEnabled()

    /**
     * Forwards the toggle state to the view model as a FinishNatureFriendlyOptional action.
     */
    override fun onToggled(isChecked: Boolean) {
        viewModel.dispatchViewAction(Action.FinishNatureFriendlyOptional(isChecked))
    }

    /**
     * Maps each one-off UiEvent to a navigation, dialog, toast or list change. Go by each branch
     * rather than the event name: Collapse asks to confirm scheduled delivery, Expand opens the
     * address screen, Close asks about a far location, and Reset shows a generic error toast.
     */
    private fun handleEvent(event: UiEvent) {
        when (event) {

            is UiEvent.RestaurantAddress -> orderListNavigator.showUnavailableOnAddress(
                target = this,
                merchantAddress = event.restaurantEntity.address?.location?.district.orEmpty(),
                currentAddress = event.currentAddress.printAddressAndNumber(),
                tag = event.restaurantEntity.merchantType
            )
            is UiEvent.Clear -> {
                // Hides the keyboard and drops the list focus when the view model sends Clear.
                this.view?.hideKeyboard()
                adapter.clearFocus()
            }
            is UiEvent.ObservationInput -> dalreDorNavigator.startObservationForResult(
                this,
                requireActivity(),
                event.observation,
                ObservationEntryPoint.DISH_SCREEN,
                event.maxLength,
                1
            )
            is UiEvent.OpenRestaurant -> {
                openRestaurant(event)
            }
            is UiEvent.ShowRestaurantCard -> {
                // When asked, this screen is removed first, so the restaurant screen replaces it
                // instead of stacking on top.
                if (event.shouldPopBackStack) {
                    popCurrentFragment()
                }

                val bagOrigin = screenArgs.bagOrigin
                // The access point is resolved from the partner shared link only when that link
                // has a non-empty accessPoint entry; otherwise DISH is used.
                val sharedAccessPoint = screenArgs.partnerSharedLink?.get("accessPoint")
                restaurantNavigator.showRestaurantFragment(
                    restaurantUuid = screenArgs.restaurantUuid,
                    origin = ListContext.HomeList(bagOrigin.listName, null),
                    bagOrigin = bagOrigin,
                    accessPoint = if (sharedAccessPoint.isNullOrEmpty()) MenuAccessPoint.DISH
                    else MenuAccessPoint.resolve(null, screenArgs.partnerSharedLink),
                    hasEconomicDelivery = screenArgs.hasEconomicDeliveryConfig,
                    deliveryContext = screenArgs.deliveryContext,
                    trackingId = event.categoryItemId,
                    merchantName = event.merchantName,
                    dishAlertReason = event.fallbackPresentationReason,
                    partnerSharedLink = screenArgs.partnerSharedLink,
                    isMarket = event.isMarket
                )
            }
            is UiEvent.NextOpeningHour -> {
                // NextOpeningHour and ShowNextOpeningHour are handled the same way. A missing
                // opening hour passes a null time to the navigator.
                restaurantClosedNavigator.showOpeningTime(
                    event.nextOpeningHour?.openingTime?.time,
                    event.merchantType,
                    this
                )
            }
            is UiEvent.ShowNextOpeningHour -> {
                restaurantClosedNavigator.showOpeningTime(
                    event.nextOpeningHour?.openingTime?.time,
                    event.merchantType,
                    this
                )
            }
            is UiEvent.Collapse -> {
                // Confirms scheduled delivery. Only the positive button notifies the view model;
                // the negative button just dismisses.
                simpleBottomDialog {
                    title = getString(R.string.restaurant_menu_dish_scheduled_title)
                    message = getString(R.string.restaurant_menu_dish_scheduled_message)
                    positiveButton {
                        text = getString(R.string.restaurant_menu_dish_scheduled_add)
                        setListener {
                            viewModel.onScheduleDeliveryConfirmed()
                            it.dismiss()
                        }
                    }
                    negativeButton {
                        text = getString(R.string.cancel)
                        setListener { it.dismiss() }
                    }
                }.show(childFragmentManager)
            }
            is UiEvent.OnDishImageClick -> catalogItemNavigator.openDishImageFragment(
                restaurantUuid = screenArgs.restaurantUuid,
                menuItemCode = screenArgs.itemCode,
                menuCategoryId = screenArgs.menuCategoryId,
                imageUrl = event.imageUrl,
                imageTitle = event.topTitle.orEmpty(),
                imageDescription = event.topSubtitle
            )
            is UiEvent.Expand -> navigator.showFragment(
                fragment = addressNavigator.createAddressFragment(AddressEntryPoint.DISH_SCREEN),
                transitionType = Navigator.TransitionType.FADE
            )
            is UiEvent.Close -> {
                // Too-far-location prompt: only Yes dismisses and notifies the view model, while
                // the secondary button gets no listener here.
                SimpleBottomDialog.Builder()
                    .setTitle(getString(R.string.address_from_location_alert_title))
                    .setMessage(getString(R.string.address_from_location_alert_message))
                    .setPrimaryButton(getString(R.string.yes), listener = {
                        it.dismiss()
                        viewModel.onTooFarLocationConfirmed()
                    })
                    .setSecondaryButton(getString(R.string.address_location_alert_negative_button))
                    .show(childFragmentManager)
            }
            is UiEvent.Reset -> {
                ToastView.show(
                    activity,
                    resources.getString(R.string.generic_error),
                    Toast.LENGTH_LONG
                )
            }
            is UiEvent.Dismiss -> showLeaveDialog()
            is UiEvent.RestaurantDetails -> {
                // Voucher conflict prompt. After dismissing, the primary button removes the
                // voucher and the secondary one opens voucher details, each through the view model
                // with the event's restaurant model.
                SimpleBottomDialog.Builder()
                    .setTitle(getString(R.string.promo_with_voucher_alert_title))
                    .setMessage(getString(R.string.promo_with_voucher_alert_message))
                    .setPrimaryButton(getString(R.string.promo_voucher_alert_positive_button), listener = {
                        it.dismiss()
                        viewModel.onRemoveVoucherClick(event.restaurantModel)
                    })
                    .setSecondaryButton(getString(R.string.promo_voucher_alert_negative_button), listener = {
                        it.dismiss()
                        viewModel.onVoucherDetailsClick(event.restaurantModel)
                    })
                    .show(childFragmentManager)
            }
            is UiEvent.MerchantSelection -> catalogItemNavigator.showDialog(
                fragmentManager = childFragmentManager,
                tag = event.merchantUuid
            )
            is UiEvent.DishFilters -> {
                // The restriction info click is reported to the view model before the filters dialog opens.
                viewModel.onDietaryRestrictionInfoClick(event.origin)
                catalogItemNavigator.showItemsDialog(
                    fragmentManager = childFragmentManager,
                    dialogOptionals = event.dietaryRestrictions,
                    groupOptionals = event.dishClassifications
                )
            }
            is UiEvent.ShowPendingPixOrderAlert -> openPixPayment(event.pixPendingOrderDetail)
            is UiEvent.Hide -> popCurrentFragment()
        }
    }

    /**
     * Each of these three helpers shows exactly one of the progress view, the error state and the
     * list, and hides the other two.
     */
    private fun showErrorState() {
        with(binding) {
            progress.isVisible = false
            errorState.root.isVisible = true
            list.isVisible = false
        }
    }

    private fun showLoadingState() {
        with(binding) {
            progress.isVisible = true
            errorState.root.isVisible = false
            list.isVisible = false
        }
    }

    private fun showContentState() {
        with(binding) {
            progress.isVisible = false
            errorState.root.isVisible = false
            list.isVisible = true
        }
    }

    /**
     * Drives the three visible states from the load status. On SUCCESS the content is shown even
     * when data is null, in which case nothing else is updated. With data, the adapter gets the
     * item, restaurant and classification lists, and the cart button container appears. The
     * toolbar title takes the item description, accessibility focus moves to the back button, and
     * required complements are preselected.
     */
    private fun renderState(resource: Resource<MerchantMenuResult>?) {
        if (resource == null) {
            return
        }

        // Reload and next-page statuses are ignored because this screen shows a single item and
        // does not paginate.
        when (resource.status) {
            Status.LOADING -> showLoadingState()
            Status.SUCCESS -> {
                showContentState()
                val data = resource.data ?: return
                adapter.updateMenuItem(
                    data.restaurantModel,
                    data.menuItemModel,
                    screenArgs.deliveryContext,
                    false,
                    screenArgs.hasEconomicDeliveryConfig,
                    dishClassifications = data.dishClassificationList,
                    dietaryRestrictions = data.dishDietaryRestrictionConfigurationList,
                    origins = data.classificationConfigurationList
                )

                adapter.updateVoucherBlocked(data.hasVoucherBlockedTag)

                binding.cartButtonContainer.visibility = View.VISIBLE
                binding.toolbar.title.text = data.menuItemModel.menuItemEntity?.description
                binding.toolbar.backButton.sendFocusEvent()
                // Runs after the adapter has received the item, on every successful render.
                addRequiredComplements(data.menuItemModel)
            }
            Status.ERROR -> showErrorState()

            Status.RELOADING,
            Status.LOADING_NEXT_PAGE,
            Status.SUCCESS_NEXT_PAGE,
            Status.ERROR_NEXT_PAGE -> return
        }
    }

    private fun renderCampaign(content: CampaignContent) {
        adapter.setAnnotations(content)
    }

    /**
     * A null state leaves the adapter alone and shows ADD. A quantity of exactly 0 switches the
     * button to REMOVE, and any other quantity shows ADD.
     */
    private fun updateCartButton(cartState: CartState?) {
        if (cartState != null) {
            adapter.updateQuantities(cartState)
        }

        val action = if (cartState?.quantity == 0) {
            CartButton.Action.REMOVE
        } else {
            CartButton.Action.ADD
        }

        binding.cartButton.setAction(action)
    }

    /**
     * Switches between the two header listeners: the offset listener for an image header and the
     * list scroll listener otherwise, with null treated like false. The toolbar style is reset
     * first to match the chosen mode.
     */
    private fun updateHeaderMode(hasImageHeader: Boolean?) {
        val toolbar = binding.toolbar
        applyToolbarStyle(toolbar, hasImageHeader)

        if (hasImageHeader == true) {
            binding.appBar.addOnOffsetChangedListener(offsetChangedListener)
            binding.list.removeOnScrollListener(scrollListener)
        } else {
            binding.appBar.removeOnOffsetChangedListener(offsetChangedListener)
            binding.list.addOnScrollListener(scrollListener)
        }
    }

    /**
     * With a restaurant, closes this screen and hands the caller an Intent holding the restaurant
     * uuid, list name, market flag and open-bag flag, which extractResult decodes. Without one, it
     * falls back to the same HandleBackClick action the back key sends.
     */
    private fun openRestaurant(event: UiEvent.OpenRestaurant) {
        val restaurant = event.restaurantEntity
        if (restaurant != null) {
            navigator.goBackWithResult(
                this,
                Intent().apply {
                    MerchantListIntentHelper.putResult(
                        this,
                        restaurant.uuid,
                        event.listName,
                        restaurant.isMarket(),
                        event.shouldOpenBag
                    )
                }
            )
        } else {
            viewModel.dispatchViewAction(Action.HandleBackClick(screenArgs.accessPoint))
        }
    }

    /**
     * true hides the title and background for the image-header look, while false or null make both
     * fully opaque. During collapse, updateToolbarAlpha later overrides these values.
     */
    private fun applyToolbarStyle(toolbar: SimpleToolbarBinding, hasImageHeader: Boolean?) {
        if (hasImageHeader == true) {
            toolbar.title.alpha = 0f
            toolbar.root.background?.alpha = 0
        } else {
            toolbar.title.alpha = 1f
            toolbar.root.background?.alpha = 255
        }
    }

    /**
     * Needs a context, so it does nothing once the fragment is detached. Confirming clears the bag
     * only if this fragment is still visible, and the dialog is dismissed either way.
     */
    private fun showLeaveDialog() {
        context?.let { context ->
            catalogItemNavigator.showSimpleBottomDialog(context, parentFragmentManager) {
                if (this@DishFragment.isVisible) {
                    viewModel.onClearBag()
                }
                dismiss()
            }
        }
    }

    /**
     * Always consumes the back press and leaves the outcome to the view model's HandleBackClick
     * handling.
     */
    override fun handleBackPressed() = true.also { viewModel.dispatchViewAction(Action.HandleBackClick(screenArgs.accessPoint)) }

    /**
     * Passes the catalog-item access point by its enum name.
     */
    private fun openPixPayment(orderDetail: PixPendingOrderDetail) {
        pendingPixPaymentBuilder.show(orderDetail, OrderAccessPoint.CATALOG_ITEM.name, parentFragmentManager)
    }

    /**
     * Returns the root of binding, which is inflated on its first access.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Each time the screen starts, an expanded bag is switched to its collapsed form.
     */
    override fun onStart() {
        super.onStart()

        if (bagVisibility.isExpanded()) {
            bagVisibility.showCollapsed()
        }
    }

    /**
     * Both pause and resume force a light status bar, overriding any non-light state left by
     * updateToolbarAlpha.
     */
    override fun onPause() {
        super.onPause()
        activity?.setLightStatusBar(isLight = true)
    }

    override fun onResume() {
        super.onResume()
        activity?.setLightStatusBar(isLight = true)
        viewModel.onResume()
    }

    /**
     * Request code 1 is the value passed to startObservationForResult for ObservationInput. The
     * observation JSON is forwarded only on RESULT_OK and may be null when the extra is missing;
     * other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // request code used when opening the observation screen
            1 -> {
                val observationJson = data?.getStringExtra("RESULT_EXTRA_COMPLEMENT_DATA")
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.setObservation(observationJson)
                }
            }
        }
    }

}
