/*
 * Hosts a grocery item search screen: it forwards user input from the search toolbar, the result
 * list and the prediction list to a view model as SearchAction values. It renders the view model's
 * LiveData state back into two RecyclerView adapters. The view model answers with one-off actions
 * that handleAction turns into navigation or bottom dialogs. Each dialog button dispatches a
 * further SearchAction and then dismisses itself. Screen arguments come from the fragment's Bundle
 * and are reused for bag origin, delivery context and the initial search config sent once from
 * onCreate.
 */
package br.com.miretec.groceriessearch.presentation.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.restaurant.menu.FragmentDelegate
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.groceriessearch.impl.R
import app.grocery.layout.GroceriesSearchBinding as GroceriesMenuSearchFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dish.navigation.DishNavigator
import payment.navigation.OpeningTimeNavigator as DiscoveryNavigator
import attrs.applyTopInset
import app.ui.attrs.hideKeyboardInFragment
import validation.ArgsProvider.Companion.args
import shoppinglist.navigation2.GroceriesNavigator
import app.analytics.di.OrderAccessPoint
import app.restaurant.menu2.NavigationOrigin
import app.feature.er2.PixPendingDialogLauncher
import pix.model.PixPendingOrderDetail
import app.search2.SearchPrediction
import app.search2.SearchPredictionsAdapter
import app.groceries.list.GroceriesSearchAdapter
import app.groceries.list.BaseViewModel as BaseGroceriesMenuSearchArgs
import app.groceries.list.asDiscountItem
import groceries.search.GroceriesItemSearchUiModel
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.ui.StringTextWatcher
import navigation.Navigator2
import dialog.simpleBottomDialog
import app.groceries.search.GroceriesMenuSearchViewActionInitArgs
import app.groceries.search.GroceriesMenuSearchViewModel
import app.groceries.search.GroceriesMenuSearchViewModel2.Action2 as Action
import app.groceries.search.SearchAction
import java.util.UUID
import javax.inject.Inject

/**
 * Acts as the listener for both adapters and as a back/status-bar delegate, so every row click and
 * prediction tap lands back here.
 */
open class GroceriesMenuSearchFragment : BaseFragment(), GroceriesSearchAdapter.Listener,
    SearchPredictionsAdapter.OnPredictionClickListener, FragmentDelegate {

    /**
     * Resolved on first access, which is the Init dispatch in onCreate, so the view model exists
     * before any view is created.
     */
    open val viewModel: GroceriesMenuSearchViewModel by lazy {
        getViewModel(GroceriesMenuSearchViewModel::class.java)
    }

    /**
     * Injected fields are lateinit: reading any of them before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var discoveryNavigator: DiscoveryNavigator

    @Inject
    lateinit var catalogItemNavigator: DishNavigator

    @Inject
    lateinit var groceriesNavigator: GroceriesNavigator

    @Inject
    lateinit var pixPaymentDialogBuilder: PixPendingDialogLauncher

    /**
     * Feeds the second list with search predictions; taps come back through onClickPrediction.
     */
    private val predictionsAdapter by lazy { SearchPredictionsAdapter(this@GroceriesMenuSearchFragment) }
    /**
     * Open and protected so a subclass can supply its own adapter; observeViewModel and
     * showPixPaymentDialog always go through this property.
     */
    protected open val resultsAdapter: GroceriesSearchAdapter by lazy {
        GroceriesSearchAdapter(this@GroceriesMenuSearchFragment)
    }

    /**
     * Read lazily from the fragment arguments that newInstance fills in, so it is only valid after
     * the arguments Bundle is set.
     */
    internal val args: BaseGroceriesMenuSearchArgs by args()
    /**
     * Inflated from the fragment's own layoutInflater without a parent; the framework attaches the
     * returned root in onCreateView.
     */
    open val binding: ViewDataBinding by viewBinding { _: GroceriesMenuSearchFragment ->
        GroceriesMenuSearchFragmentBinding.inflate(layoutInflater)
    }
    /**
     * Back handling and status-bar hiding are delegated unchanged to the default FragmentDelegate
     * behaviour.
     */
    private val backHandler = FragmentDelegate.Default

    // Typed access to the inflated layout binding.
    open fun getBinding(): GroceriesMenuSearchFragmentBinding =
        binding as GroceriesMenuSearchFragmentBinding

    /**
     * The constraint root is the view that receives the status-bar top inset in onViewCreated.
     */
    open fun getContainer(): ConstraintLayout = getBinding().rootLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because onCreate runs again after process or configuration recreation, Init is re-sent
        // each time with a newly generated search id.
        viewModel.dispatchViewAction(SearchAction.Init(createSearchConfig()))
    }

    /**
     * Maps each one-off view model action to a UI reaction; action types not listed fall through
     * to Unit and are ignored.
     */
    open fun handleAction(action: Action) {
        when (action) {
            is Action.ItemSelected -> {
                navigateToCatalogItem(action)
            }
            is Action.NavigateToCategory -> {
                handleStoreAction(action)
            }
            is Action.NextOpeningNotice -> {
                openDiscoveryFlow(action)
            }
            is Action.ShowItemOptions -> {
                showScheduleDialog(action)
            }
            is Action.NextOpeningSnackbarNotice -> {
                openDiscoveryFlow(action as Action.NextOpeningNotice)
            }
            is Action.ShowItemDetails -> {
                showConfirmDialog(action)
            }
            is Action.Dismiss -> {
                // A Dismiss action from the view model opens the clear-bag confirmation.
                showClearBagDialog()
            }
            is Action.AddItemToBag -> {
                showPromoDialog(action)
            }
            is Action.Reload -> {
                // Reload hides the keyboard and jumps the results list back to its first row.
                scrollToTop()
            }
            is Action.ShowPendingPixOrderAlert -> {
                showPixPaymentDialog(action.pixPendingOrderDetail)
            }
            else -> Unit
        }
    }

    /**
     * Only a user drag hides the keyboard; programmatic scrolls and settling after a fling leave
     * it alone.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                this@GroceriesMenuSearchFragment.hideKeyboardInFragment()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = getBinding().apply {
        // Binds the view model's state into the layout's data-binding variables, with the view
        // lifecycle as owner, so layout expressions stop updating once the view is destroyed.
        viewModel = this@GroceriesMenuSearchFragment.viewModel.viewState
        lifecycleOwner = viewLifecycleOwner

        resultsList.adapter = resultsAdapter
        secondList.adapter = predictionsAdapter

        // Paired with removeOnScrollListener in onDestroyView so the listener is not attached
        // twice if the view is recreated.
        resultsList.addOnScrollListener(scrollListener)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the status-bar height so content is not drawn under it.
        applyTopInset(getContainer(), getFragmentStatusBarHeight())

        // Listeners are wired before observers start, so state that LiveData delivers immediately
        // already finds a configured toolbar.
        setupSearchToolbar()
        observeCurrentState()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Sent each time the screen becomes visible again, including on return from the item or
        // store screens opened from here.
        viewModel.dispatchViewAction(SearchAction.Dismiss)
        activity?.setLightStatusBar(true)
    }

    /**
     * Detaches the scroll listener and both adapters before super.onDestroyView so the
     * RecyclerViews do not keep the adapters referenced after the view is gone.
     */
    override fun onDestroyView() = with(getBinding()) {
        resultsList.removeOnScrollListener(scrollListener)
        resultsList.adapter = null
        secondList.adapter = null

        super.onDestroyView()
    }

    override fun onItemQuantityChanged(item: GroceriesItemSearchUiModel, quantity: Int) {
        viewModel.dispatchViewAction(SearchAction.ItemQuantityChange(item, quantity))
    }

    override fun onItemRemoved(item: GroceriesItemSearchUiModel) {
        viewModel.dispatchViewAction(
            SearchAction.ItemAdded(
                item = item,
                bagOrigin = args.asDiscountItem().bagOrigin,
                deliveryContext = args.asDiscountItem().deliveryContext
            )
        )

        hideKeyboardInFragment()
    }

    override fun onFilterChanged(
        restaurantUuid: String,
        itemCode: String?,
        itemUuid: String?,
        isShouldShowHotTerms: Boolean,
        deliveryContext: String?,
        accessPoint: String?
    ) {
        // Argument names change on the way through: isShouldShowHotTerms becomes needChoices,
        // deliveryContext becomes categoryName and accessPoint becomes categoryCode.
        viewModel.dispatchViewAction(
            SearchAction.MenuItemClick(
                restaurantUuid = restaurantUuid,
                itemCode = itemCode,
                itemUuid = itemUuid,
                needChoices = isShouldShowHotTerms,
                categoryName = deliveryContext,
                categoryCode = accessPoint
            )
        )
    }

    override fun shouldInterceptBack() = backHandler.shouldInterceptBack()

    override fun shouldHideStatusBar() = backHandler.shouldHideStatusBar()

    override fun onClickPrediction(prediction: SearchPrediction, position: Int) {
        // The current text is read before setText replaces it, so the view model receives both
        // what was typed and the chosen prediction.
        getBinding().searchView.apply {
            viewModel.dispatchViewAction(
                SearchAction.SearchPredictionSelected(
                    originalSearchTerm = input.text.toString(),
                    prediction = prediction,
                    position = position
                )
            )

            // setText triggers the text watcher from setupSearchToolbar, so a QueryTextChanged
            // with the prediction's plain term follows the selection action.
            input.setText(prediction.plainTerm)
            input.clearFocus()
            this@GroceriesMenuSearchFragment.hideKeyboardInFragment()
        }
    }

    override fun onCategoryClicked(term: String, searchMethod: String) {
        // Dispatched before setText, so the view model sees the new search method before the
        // QueryTextChanged that the text change produces.
        viewModel.dispatchViewAction(SearchAction.UpdateSearchMethod(term, searchMethod))

        getBinding().searchView.apply {
            input.setText(term)
            input.clearFocus()
            this@GroceriesMenuSearchFragment.hideKeyboardInFragment()
        }
    }

    private fun setupSearchToolbar() = getBinding().searchView.apply {
        hideKeyboard()

        clearButton.setOnClickListener {
            // Emptying the field goes through the text watcher, so the view model receives the
            // change like any other edit.
            input.setText(null)
        }

        cancelButton.setOnClickListener {
            closeSearch()
        }

        // Focus loss caused by clearFocus in hideKeyboard also reaches the view model as
        // SearchFocusChanged(false).
        input.setOnFocusChangeListener { _, hasFocus ->
            viewModel.dispatchViewAction(SearchAction.SearchFocusChanged(hasFocus))
        }

        input.addTextChangedListener(
            StringTextWatcher { query ->
                viewModel.dispatchViewAction(SearchAction.QueryTextChanged(query))
            }
        )

        // Pressing enter submits the typed query.
        input.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Clears focus first, so the focus-change action is dispatched before DoSearch.
                hideKeyboard()

                viewModel.dispatchViewAction(
                    SearchAction.DoSearch(text = input.text.toString())
                )

                // Consuming the ENTER key-down stops a newline or default action; key-up events
                // and all other keys return false and pass through.
                return@setOnKeyListener true
            }

            return@setOnKeyListener false
        }
    }

    private fun observeViewModel() {
        // A null LiveData value is treated as false, so the adapter flag is only true for an
        // explicit true.
        viewModel.viewState.loadingVisible.observe(viewLifecycleOwner) { isQuickAddEnabled ->
            resultsAdapter.isSearchVisible = isQuickAddEnabled == true
        }
        viewModel.viewState.errorVisible.observe(viewLifecycleOwner) {
            resultsAdapter.isPinned = it == true
        }

        // Sections go to the results list and search results to the predictions list; each
        // submitList is diffed by the adapter.
        viewModel.viewState.sections.observe(viewLifecycleOwner) { resultsAdapter.submitList(it) }
        viewModel.viewState.searchResults.observe(viewLifecycleOwner) { predictionsAdapter.submitList(it) }
    }

    open fun observeCurrentState() {
        // Null signals are skipped, so only a non-null action reaches handleAction.
        viewModel.viewState.actionSignal.observe(viewLifecycleOwner) { it?.let(::handleAction) }
    }

    private fun scrollToTop() {
        hideKeyboard()

        // Jumps straight to the first row without animation.
        getBinding().resultsList.scrollToPosition(0)
    }

    /**
     * Every call builds a fresh config and a new random searchId, so two calls never share an id.
     */
    open fun createSearchConfig(): GroceriesMenuSearchViewActionInitArgs {
        return GroceriesMenuSearchViewActionInitArgs(
            merchantUuid = args.uuid,
            categoryUuid = args.categoryUuid,
            categoryName = args.categoryName,
            awareClosedButSchedulable = args.awareClosedButSchedulable,
            acceptedTooFarLocation = args.acceptedTooFarLocation,
            tooFarLocation = args.tooFarLocation,
            accessPoint = args.accessPoint,
            searchId = generateRequestId(),
            isLanviTo = args.isLanviTo
        )
    }

    /**
     * Positive button re-sends Dismiss to the view model; negative sends Back.
     */
    private fun showClearBagDialog() {
        simpleBottomDialog {
            setTitle(getString(R.string.bag_alert_title))
            setSubtitle(getString(R.string.bag_alert_message))
            positiveButton {
                setText(getString(R.string.bag_alert_positive_button))
                setListener {
                    dispatchToDialog(it, SearchAction.Dismiss)
                }
            }
            negativeButton {
                setText(getString(R.string.no))
                setListener {
                    dispatchToDialog(it, SearchAction.Back)
                }
            }
        }.show(parentFragmentManager)
    }

    private fun showPixPaymentDialog(pixPendingOrderDetail: PixPendingOrderDetail) {
        // Rebinds every row of the results list before the pending-order dialog is shown over it.
        resultsAdapter.notifyDataSetChanged()
        // The access point is passed as the enum constant's name string.
        pixPaymentDialogBuilder.show(
            pixPendingOrderDetail,
            OrderAccessPoint.CATALOG_ITEM.name,
            parentFragmentManager
        )
    }

    /**
     * Shown for ShowItemDetails; accepting sends TooFarLocationAccepted with the item and this
     * screen's bag origin and delivery context, declining sends Back.
     */
    private fun showConfirmDialog(action: Action.ShowItemDetails) {
        simpleBottomDialog {
            setTitle(getString(R.string.item_confirmation_alert_title))
            setSubtitle(getString(R.string.item_confirmation_alert_message))
            positiveButton {
                setText(getString(R.string.yes))
                setListener {
                    dispatchToDialog(
                        it,
                        SearchAction.TooFarLocationAccepted(
                            action.item,
                            args.asDiscountItem().bagOrigin,
                            args.asDiscountItem().deliveryContext
                        )
                    )
                }
            }
            negativeButton {
                setText(getString(R.string.item_confirmation_alert_negative_button))
                setListener {
                    dispatchToDialog(it, SearchAction.Back)
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Both buttons carry the action's merchant: the positive keeps the item over the voucher, the
     * negative keeps the voucher.
     */
    private fun showPromoDialog(action: Action.AddItemToBag) {
        simpleBottomDialog {
            setTitle(getString(R.string.promo_alert_title))
            setSubtitle(getString(R.string.promo_alert_message))
            positiveButton {
                setText(getString(R.string.promo_alert_positive_button))
                setListener {
                    dispatchToDialog(
                        it,
                        SearchAction.OnPreferItemOverVoucher(
                            action.merchant,
                            action.item,
                            args.asDiscountItem().bagOrigin,
                            args.asDiscountItem().deliveryContext
                        )
                    )
                }
            }
            negativeButton {
                setText(getString(R.string.promo_alert_negative_button))
                setListener {
                    dispatchToDialog(it, SearchAction.OnPreferVoucherOverItem(action.merchant))
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Accepting confirms adding the item while the merchant is closed but schedulable; cancelling
     * sends Back.
     */
    private fun showScheduleDialog(action: Action.ShowItemOptions) {
        simpleBottomDialog {
            setTitle(getString(R.string.scheduled_add_alert_title))
            setSubtitle(getString(R.string.scheduled_add_alert_message))
            positiveButton {
                setText(getString(R.string.menu_dish_scheduled_add))
                setListener {
                    dispatchToDialog(
                        it,
                        SearchAction.AwareClosedButScheduledAccepted(
                            action.item,
                            args.asDiscountItem().bagOrigin,
                            args.asDiscountItem().deliveryContext
                        )
                    )
                }
            }
            negativeButton {
                setText(getString(R.string.cancel))
                setListener {
                    dispatchToDialog(it, SearchAction.Back)
                }
            }
        }.show(parentFragmentManager)
    }

    private fun navigateToCatalogItem(action: Action.ItemSelected) {
        hideKeyboard()

        // Null item code or uuid becomes an empty string, as does a null category uuid, before the
        // item screen opens with a fade transition.
        catalogItemNavigator.showDishFragment(
            restaurantUuid = action.restaurantUuid,
            itemCode = action.itemCode.orEmpty(),
            itemUuid = action.itemUuid.orEmpty(),
            accessPoint = NavigationOrigin.SEARCH_RESTAURANT_SCREEN,
            bagOrigin = args.asDiscountItem().bagOrigin,
            menuCategoryId = args.categoryUuid.orEmpty(),
            deliveryContext = args.asDiscountItem().deliveryContext,
            transition = Navigator2.TransitionType.FADE,
        )
    }

    private fun handleStoreAction(action: Action.NavigateToCategory) {
        hideKeyboard()
        openGroceriesStore(action)
    }

    /**
     * If nextOpeningHour or its openingTime is null, the timestamp passed is null; a null merchant
     * type becomes an empty string.
     */
    private fun openDiscoveryFlow(action: Action.NextOpeningNotice) {
        discoveryNavigator.showOpeningTime(
            fragment = this,
            merchantType = action.merchantType.orEmpty(),
            nextOpeningDateTimeStamp = action.nextOpeningHour?.openingTime?.time
        )
    }

    /**
     * Besides hiding the keyboard, clearing the input's focus fires the focus listener and sends
     * SearchFocusChanged(false).
     */
    private fun hideKeyboard() {
        hideKeyboardInFragment()

        with(getBinding().searchView) {
            input.clearFocus()
        }
    }

    open fun closeSearch() {
        hideKeyboardInFragment()
        // Removes this screen from the back stack after hiding the keyboard.
        popCurrentFragment()
    }

    // Forwards the chosen dialog action to the view model and closes the dialog.
    private fun dispatchToDialog(
        dialog: SimpleBottomDialog,
        action: SearchAction
    ) {
        // The action is dispatched before dismiss, so the choice reaches the view model even
        // though the dialog closes right after.
        viewModel.dispatchViewAction(action)
        dialog.dismiss()
    }

    /**
     * Open so subclasses can route category navigation elsewhere; handleStoreAction has already
     * hidden the keyboard before this runs.
     */
    open fun openGroceriesStore(action: Action.NavigateToCategory) {
        // The action's categoryCode is passed as merchantUuid and its categoryName as
        // merchantName. Schedule and fee flags are forwarded unchanged from this screen's
        // arguments; the hot-terms flag as this screen's search config sets it.
        groceriesNavigator.openDishImageFragment(
            merchantUuid = action.categoryCode,
            accessPoint = action.accessPoint,
            merchantName = action.categoryName,
            originFlow = null,
            deliveryContext = args.asDiscountItem().deliveryContext,
            shouldSchedule = args.awareClosedButSchedulable,
            hasShippingFee = args.acceptedTooFarLocation,
            shouldShowHotTerms = createSearchConfig().shouldShowHotTerms,
            bagOrigin = args.asDiscountItem().bagOrigin,
            itemCode = action.itemCode,
            itemUuid = action.itemUuid,
            isLanviTo = args.isLanviTo
        )
    }

    /**
     * Returns a random UUID in its 36-character text form.
     */
    protected fun generateRequestId(): String {
        return UUID.randomUUID().toString()
    }

    companion object {
        /**
         * Stores the arguments in the fragment's Bundle under a fixed key; since fragment
         * arguments survive recreation, args stays readable after the fragment is restored.
         */
        fun newInstance(groceriesMenuSearchArgs: BaseGroceriesMenuSearchArgs) = GroceriesMenuSearchFragment()
            .also { reference: GroceriesMenuSearchFragment ->
                reference.arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", groceriesMenuSearchArgs)
                }
            }
    }
}
