/*
 * Shows one grocery aisle of a merchant as a paged item list with a filter panel and a campaign
 * panel beside it, and turns view model events into dialogs and navigation. User input goes one
 * way: list callbacks, dialog buttons, filter clicks, the search field, retry and paging all
 * become DiscoveryAction values passed to viewModel.dispatchViewAction. Results come back through
 * observeInFragment, either as one-shot Event2 values handled in observeActions or as state
 * streams bound to views in observeViewState. screenArgs, read from the fragment arguments, feeds
 * almost every action and navigation call, so it must be present before the view is created.
 */
package br.com.miretec.groceries.aisle.presentation.screens.aisle

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import accessibility.sendFocusEvent
import accessibility.setFormattedContentDescription
import app.callbacks2.CompletionListener
import campaign.config.CampaignConfig
import app.campaign4.ContentPlacement
import app.campaign.navigation.CampaignNavigator
import app.common.orFalse
import app.databinding10.SimpleToolbarBinding
import app.ui.binding10.ErrorBinding
import app.discovery.DiscoveryAction
import app.discovery.DiscoveryViewModel
import validation.argument
import app.groceries.aisle.AisleFilter
import app.groceries.aisle.AisleFiltersUiModel
import app.groceries.aisle2.GroceriesAisleItemUiModel
import shoppinglist.navigation2.AccessPoint2 as AccessPoint
import shoppinglist.navigation2.GroceriesNavigator
import app.groceries.navigation.GroceriesSearchNavigator
import app.menu.quickadd.MenuItemAdapter
import app.navigation.ui.getFragmentStatusBarHeight
import app.feature.er2.PixPendingDialogLauncher
import app.restaurant.menu2.NavigationOrigin
import app.ui.attrs.setTopPadding
import app.ui.observeInFragment
import app.ui.pagination.PaginationScrollerLifecycle
import app.ui.setTintFromResource
import app.ui.util.PaginationScroller
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.groceries.aisle.R
import app.databinding6.GamifiedDiscountBinding as GroceriesAisleFragmentBinding
import app.groceries.args.GroceriesAisleArgs
import br.com.miretec.groceries.aisle.presentation.screens.aisle.filters.GroceriesAisleFiltersFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import dish.navigation.DishNavigator
import grocery.aisle.GroceriesAisleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.Navigator2
import payment.navigation.OpeningTimeNavigator
import pix.model.PixPendingOrderDetail
import app.analytics.di.OrderAccessPoint
import dialog.simpleBottomDialog

/**
 * The entry point of groceries aisle
 *
 * This class is responsible for presenting the [GroceriesAisleViewModel] and presenting the items
 * to users using the [MenuItemAdapter]
 */
class GroceriesAisleFragment : BaseFragment(),
    PaginationScroller.PaginationCallback,
    PaginationScrollerLifecycle,
    MenuItemAdapter.ItemActionListener,
    CompletionListener,
    screen.ScreenState {

    /**
     * These injected lateinit fields throw UninitializedPropertyAccessException if read before
     * injection fills them.
     */
    @Inject
    lateinit var groceriesSearchNavigator: GroceriesSearchNavigator

    @Inject
    lateinit var groceriesNavigator: GroceriesNavigator

    @Inject
    lateinit var catalogItemNavigator: DishNavigator

    @Inject
    lateinit var restaurantClosedNavigator: OpeningTimeNavigator

    @Inject
    lateinit var campaignNavigator: CampaignNavigator

    @Inject
    lateinit var campaignConfig: CampaignConfig

    /**
     * Used only by showPixPaymentDialog to open the pending-payment dialog.
     */
    @Inject
    lateinit var pendingPixPaymentDialogBuilder: PixPendingDialogLauncher

    /**
     * Supplies the first-page and previous-page answers for PaginationScrollerLifecycle. Loading
     * and last-page answers come from the view model instead.
     */
    private val progressDelegate: PaginationScrollerLifecycle = PaginationScrollerLifecycle.Default

    /**
     * Read from the fragment arguments through the argument() delegate. Every dispatch and
     * navigation that needs merchant or delivery context reads it from here.
     */
    private val screenArgs: GroceriesAisleArgs by argument()

    /**
     * Resolved lazily on first use, which is the binding setup or onViewCreated, whichever runs
     * first.
     */
    private val viewModel by lazy { getViewModel(GroceriesAisleViewModel::class.java) }

    /**
     * The fragment itself is the item listener, so quantity, add and click callbacks reach
     * onQuantityChanged, onAddClicked and onItemClicked.
     */
    private val adapter by lazy {
        MenuItemAdapter(this)
    }

    /**
     * Built the first time binding is read, which is onCreateView. It ties data-binding updates to
     * the view lifecycle and points the progress and state variables at this fragment.
     */
    private val binding by viewBinding<GroceriesAisleFragment, GroceriesAisleFragmentBinding> {
        GroceriesAisleFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@GroceriesAisleFragment.viewModel.viewModel)
            setProgressViewModel(this@GroceriesAisleFragment)
            setStateViewModel(this@GroceriesAisleFragment)
        }
    }

    /**
     * Observers and the adapter are attached before Init is dispatched, so the first results land
     * on a ready list. The campaign panel and pagination are set up afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeActions()
        observeViewState()
        setupHeader()
        setupBackClick()
        binding.itemsList.adapter = adapter
        // Starts loading with the screen arguments. Items, title, subtitle and events then arrive
        // through the observers registered above.
        viewModel.dispatchViewAction(DiscoveryAction.Init(screenArgs))
        initializePrivoNex()
        // The scroller attaches itself to the list and requests further pages through this fragment
        PaginationScroller(binding.itemsList, this, 2)
    }

    /**
     * The height is set on the existing params and the params are assigned back, because assigning
     * layoutParams makes the view lay itself out again.
     */
    private fun adjustFiltersLayout() = binding.leftContainer.apply {
        layoutParams = layoutParams
            .apply { height = resources.getDimensionPixelSize(R.dimen.groceries_aisle_filter_height) }
    }

    /**
     * Runs in the view lifecycle scope, so the call is cancelled if the view is destroyed first.
     * The campaign content goes into rightContainer through childFragmentManager.
     */
    private fun initializePrivoNex() {
        viewLifecycleOwner.lifecycleScope.launch {
            campaignNavigator.showPrivoNex(
                containerId = binding.rightContainer.id,
                fragmentManager = childFragmentManager,
                merchantUuid = screenArgs.merchantUuid,
                accessPoint = ContentPlacement.GROCERIES
            )
        }
    }

    private fun setupBackClick() {
        binding.toolbar.backButton.setOnClickListener { navigator.navigateBack() }
    }

    private fun observeActions() {
        // Each Event2 maps to exactly one handler, and Empty does nothing. Merchant checks such as
        // closed, too far, other bag or pending payment end in a dialog, while open events
        // navigate.
        observeInFragment(viewModel.viewModel.events) { event ->
            when (event) {
                is DiscoveryViewModel.Event2.InitializeFilters -> showFilters(event.filtersUiModel)
                is DiscoveryViewModel.Event2.ShowPromobombDialog -> showPromoAlert(event)
                is DiscoveryViewModel.Event2.AddItemFromDifferentMerchant -> showBagChangeDialog(event)
                is DiscoveryViewModel.Event2.ShowGroceriesMenuSearch -> openProductDetails(event)
                is DiscoveryViewModel.Event2.ShowMerchantClosedButSchedulableDialog -> showRemoveItemDialog(event.uiModel)
                is DiscoveryViewModel.Event2.ShowMerchantNotOpeningSoonAlert -> restaurantClosedNavigator.showOpeningTime(
                    event.nextOpeningHour?.openingTime?.time,
                    event.merchantType,
                    this
                )
                is DiscoveryViewModel.Event2.ShowMerchantOpeningSoonAlert -> restaurantClosedNavigator.showOpeningTime(
                    event.nextOpeningHour?.openingTime?.time,
                    event.merchantType,
                    this
                )
                is DiscoveryViewModel.Event2.ShowTooFarLocationDialog -> showConfirmDialog(event)
                is DiscoveryViewModel.Event2.OpenGroceryItemDetailsScreen -> openMenuItem(event)
                is DiscoveryViewModel.Event2.OpenRestaurantDishScreen -> openDishScheduling(event)
                DiscoveryViewModel.Event2.Empty -> Unit
                is DiscoveryViewModel.Event2.ShowPendingPixOrderAlert -> showPixPaymentDialog(event.pixPendingOrderDetail)
            }
        }
    }

    /**
     * Binds four view model streams to views. It runs once per view, from onViewCreated.
     */
    private fun observeViewState() = viewModel.viewModel.apply {
        observeInFragment(sortOption) {
            // The discount bar shows only when the emitted model is visible and the screen is not
            // isLanviTo. For example, a visible model with isLanviTo true still hides the bar.
            when (it.isVisible && !screenArgs.isLanviTo) {
                true -> {
                    binding.discountProgress.isVisible = true
                    binding.discountProgress.bind(it)
                }
                else -> binding.discountProgress.isVisible = false
            }
        }

        observeInFragment(discoveryItems) {
            // toList() hands the adapter a new list instance rather than the observed collection
            // itself.
            adapter.submitList(it.toList())
        }

        observeInFragment(title) {
            binding.toolbar.title.text = it
        }

        observeInFragment(subtitle) {
            binding.toolbar.subtitle.text = it
        }
    }

    /**
     * Pads the root by the status bar height so content starts below it, then paints the
     * background.
     */
    private fun setupWindowInsets(errorView: SimpleToolbarBinding) {
        binding.root.setTopPadding(this.getFragmentStatusBarHeight())
        setupBackground()
    }

    private fun setupBackground() {
        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The color is applied only while the fragment has a context. Otherwise the drawable
            // keeps no fill color.
            context?.let { ctx -> setColor(ContextCompat.getColor(ctx, android.R.color.white)) }
        }
        binding.root.background = background
    }

    private fun showPromoAlert(action: DiscoveryViewModel.Event2.ShowPromobombDialog) {
        // Asks whether to keep the item or the voucher. The positive choice sends
        // OnPreferItemOverVoucher with the item, the negative sends OnPreferVoucherOverItem with
        // only the merchant uuid.
        simpleBottomDialog {
            setTitle(getString(R.string.groceries_aisle_alert_title))
            setSubtitle(getString(R.string.groceries_aisle_alert_description))

            positiveButton {
                text(getString(R.string.promobomb_voucher_alert_positive_button))
                listener {
                    it.dismiss()
                    viewModel.dispatchViewAction(DiscoveryAction.OnPreferItemOverVoucher(action.discoveryUiModel, screenArgs))
                }
            }

            negativeButton {
                text(getString(R.string.promobomb_voucher_alert_negative_button))
                listener {
                    viewModel.dispatchViewAction(DiscoveryAction.OnPreferVoucherOverItem(screenArgs.merchantUuid))
                    it.dismiss()
                }
            }

            // Closing the dialog by the negative action sends Dismiss, so the view model learns
            // neither option was chosen.
            setNegativeAction {
                it.dismiss()
                viewModel.dispatchViewAction(DiscoveryAction.Dismiss)
            }
        }.show(parentFragmentManager)
    }

    /**
     * Accepting resends the item through OnAcceptTooFarLocationClick. Refusing or closing the
     * dialog sends only Dismiss.
     */
    private fun showConfirmDialog(action: DiscoveryViewModel.Event2.ShowTooFarLocationDialog) {
        simpleBottomDialog {
            setTitle(getString(R.string.too_far_location_alert_title))
            setSubtitle(getString(R.string.too_far_location_alert_description))

            positiveButton {
                text(getString(R.string.yes))
                listener {
                    it.dismiss()
                    viewModel.dispatchViewAction(DiscoveryAction.OnAcceptTooFarLocationClick(action.discoveryUiModel, screenArgs))
                }
            }

            negativeButton {
                text(getString(R.string.address_too_far_location_alert_negative_button))
                listener {
                    viewModel.dispatchViewAction(DiscoveryAction.Dismiss)
                    it.dismiss()
                }
            }
            setNegativeAction {
                it.dismiss()
                viewModel.dispatchViewAction(DiscoveryAction.Dismiss)
            }
        }.show(parentFragmentManager)
    }

    /**
     * Called by the filters child fragment whenever the user picks an AisleFilter.
     */
    private fun dispatchFilterChanged(filter: AisleFilter) {
        viewModel.dispatchViewAction(DiscoveryAction.FilterClick(filter))
    }

    private fun setupHeader() {
        binding.toolbar.apply {
            space.setFormattedContentDescription(R.string.groceries_aisle_screen_search_field_hint)
            backButton.apply {
                // Posting delays the accessibility focus event until the queued layout work has
                // run, so the back button is in place when focus moves to it.
                post {
                    sendFocusEvent()
                }
                setTintFromResource(R.color.icon_medium)
            }
            // The search field, insets and retry listener are wired only after the toolbar's own
            // views are set up.
            setupSearchClick(this)
            setupWindowInsets(this)
            setupHeaderListener(binding.errorView)
        }
    }

    private fun setupSearchClick(errorView: SimpleToolbarBinding) {
        errorView.space.setOnClickListener {
            viewModel.dispatchViewAction(DiscoveryAction.OpenSearch(screenArgs))
        }
    }

    /**
     * The error view's retry reports back to this fragment through CompletionListener, which ends
     * in onComplete.
     */
    private fun setupHeaderListener(errorView: ErrorBinding) {
        errorView.setListener(this)
    }

    /**
     * replace() into left_container means a later InitializeFilters event swaps the filters
     * fragment instead of stacking a second one.
     */
    private fun showFilters(filtersUiModel: AisleFiltersUiModel) {
        adjustFiltersLayout()
        val transaction = childFragmentManager.beginTransaction()
        val fragment = GroceriesAisleFiltersFragment.create(filtersUiModel) { dispatchFilterChanged(it) }
        transaction.replace(R.id.left_container, fragment).commit()
    }

    /**
     * Opens the dish screen with a fade. When the event carries no access point, RESTAURANT_MENU
     * is used.
     */
    private fun openDishScheduling(event: DiscoveryViewModel.Event2.OpenRestaurantDishScreen) {
        catalogItemNavigator.showDishFragment(
            restaurantUuid = screenArgs.merchantUuid,
            itemCode = event.discoveryUiModel.code,
            itemUuid = event.discoveryUiModel.id,
            accessPoint = event.accessPoint ?: NavigationOrigin.RESTAURANT_MENU,
            bagOrigin = screenArgs.bagOrigin,
            menuCategoryId = screenArgs.categoryCode,
            deliveryContext = screenArgs.deliveryContext,
            transition = Navigator2.TransitionType.FADE
        )
    }

    /**
     * The closed-but-schedulable and too-far flags come from the event, so choices made in dialogs
     * on this screen carry into search.
     */
    private fun openProductDetails(action: DiscoveryViewModel.Event2.ShowGroceriesMenuSearch) {
        groceriesSearchNavigator.openGroceriesSearchScreen(
            merchantUuid = screenArgs.merchantUuid,
            bagOrigin = screenArgs.bagOrigin,
            categoryUuid = action.categoryId,
            categoryName = action.categoryName,
            awareClosedButSchedulable = action.awareClosedButSchedulable,
            acceptedTooFarLocation = action.acceptedTooFarLocation,
            deliveryContext = screenArgs.deliveryContext,
            accessPoint = AccessPoint.HOME_MERCHANT,
            isLanviTo = screenArgs.isLanviTo
        )
    }

    /**
     * The access point falls back to RESTAURANT_MENU as in openDishScheduling. The awareness and
     * too-far flags here come from screenArgs, not from the event.
     */
    private fun openMenuItem(action: DiscoveryViewModel.Event2.OpenGroceryItemDetailsScreen) {
        groceriesNavigator.openDetailsScreen(
            merchantUuid = screenArgs.merchantUuid,
            itemCode = action.discoveryUiModel.code,
            itemUuid = action.discoveryUiModel.id,
            accessPoint = action.accessPoint ?: NavigationOrigin.RESTAURANT_MENU,
            deliveryContext = screenArgs.deliveryContext,
            awareClosedButSchedulable = screenArgs.awareClosedButSchedulable,
            tooFarLocation = screenArgs.tooFarLocation,
            acceptedTooFarLocation = screenArgs.acceptedTooFarLocation,
            bagOrigin = screenArgs.bagOrigin,
            menuCategoryUuid = action.discoveryUiModel.restaurantUuid
        )
    }

    /**
     * Shown when the merchant is closed but orders can be scheduled. The positive button sends
     * OnAwareClosedButScheduledClick with the item. Unlike the other dialogs, no setNegativeAction
     * is registered here.
     */
    private fun showRemoveItemDialog(item: GroceriesAisleItemUiModel) {
        simpleBottomDialog {
            setTitle(getString(R.string.groceries_aisle_closed_dialog_title))
            setSubtitle(getString(R.string.groceries_aisle_closed_dialog_description))

            positiveButton {
                text(getString(R.string.restaurant_menu_dish_scheduled_add))
                listener {
                    viewModel.dispatchViewAction(DiscoveryAction.OnAwareClosedButScheduledClick(item, screenArgs))
                    it.dismiss()
                }
            }

            negativeButton {
                text(getString(R.string.cancel))
                listener {
                    it.dismiss()
                    viewModel.dispatchViewAction(DiscoveryAction.Dismiss)
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Shown when the item belongs to a different merchant than the current bag.
     */
    private fun showBagChangeDialog(action: DiscoveryViewModel.Event2.AddItemFromDifferentMerchant) {
        simpleBottomDialog {
            setTitle(getString(R.string.groceries_aisle_bag_change_dialog_header))
            setSubtitle(getString(R.string.groceries_aisle_bag_change_dialog_description))

            positiveButton {
                text(getString(R.string.bag_change_alert_positive_button))
                listener {
                    // ClearBag carries the item and the screen arguments, so the view model can
                    // continue with the add after clearing.
                    viewModel.dispatchViewAction(DiscoveryAction.ClearBag(action.discoveryUiModel, screenArgs))
                    it.dismiss()
                }
            }

            negativeButton {
                text(getString(R.string.no))
                listener {
                    it.dismiss()
                    viewModel.dispatchViewAction(DiscoveryAction.Dismiss)
                }
            }

            setNegativeAction {
                it.dismiss()
                viewModel.dispatchViewAction(DiscoveryAction.Dismiss)
            }
        }.show(parentFragmentManager)
    }

    /**
     * Sends Dismiss and redraws every list row before opening the pending-payment dialog.
     * CATALOG_ITEM's enum name is passed as the access point.
     */
    private fun showPixPaymentDialog(pixPendingOrderDetail: PixPendingOrderDetail) {
        viewModel.dispatchViewAction(DiscoveryAction.Dismiss)
        adapter.notifyDataSetChanged()
        pendingPixPaymentDialogBuilder.show(
            pixPendingOrderDetail,
            OrderAccessPoint.CATALOG_ITEM.name,
            parentFragmentManager
        )
    }

    /**
     * Each quick-add change reports the new quantity along with the model.
     */
    override fun onQuantityChanged(uiModel: GroceriesAisleItemUiModel, quantity: Int) {
        viewModel.dispatchViewAction(DiscoveryAction.ItemQuantityChange(uiModel, quantity))
    }

    override fun onAddClicked(uiModel: GroceriesAisleItemUiModel) {
        // Adding first dispatches GetMerchantStatus rather than changing quantity directly. The
        // resulting merchant checks come back as events in observeActions.
        viewModel.dispatchViewAction(DiscoveryAction.GetMerchantStatus(uiModel))
    }

    override fun onItemClicked(uiModel: GroceriesAisleItemUiModel) {
        viewModel.dispatchViewAction(DiscoveryAction.ItemClick(uiModel))
    }

    /**
     * Reads the enabled stream. If no value has been emitted yet, orFalse makes it count as not
     * loading.
     */
    override fun isLoading(): Boolean = viewModel.viewModel.enabled.value.orFalse()

    /**
     * The pagination scroller calls this to fetch more items, and it dispatches Reset to the view
     * model.
     */
    override fun loadNextPage() {
        viewModel.dispatchViewAction(DiscoveryAction.Reset)
    }

    override fun isFirstPage(): Boolean = progressDelegate.isFirstPage()

    override fun hasPreviousPage(): Boolean = progressDelegate.hasPreviousPage()

    /**
     * Reads the progress stream, with a missing value counting as false, so paging continues until
     * it emits true.
     */
    override fun isLastPage(): Boolean = viewModel.viewModel.progress.value.orFalse()

    /**
     * Called by the error view's retry and repeats the load with the same screen arguments.
     */
    override fun onComplete() {
        viewModel.dispatchViewAction(DiscoveryAction.TryAgain(screenArgs))
    }

    /**
     * Returning binding.root is the first read of the lazy binding, which inflates the layout and
     * attaches the view model.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    companion object {
        /**
         * Stores args as a Parcelable in a fresh arguments Bundle, from which screenArgs is later
         * read.
         */
        fun newInstance(args: GroceriesAisleArgs): GroceriesAisleFragment {
            val fragment = GroceriesAisleFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", args)
            }
            return fragment
        }
    }
}
