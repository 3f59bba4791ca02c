/*
 * Shows one shopping list's details and turns the view model's output into screen changes,
 * navigation and results for the screen that opened it. onViewCreated attaches the list adapter,
 * starts observing the one-shot events and the view state, shows a disabled apply button, and then
 * dispatches OpenShoppingList built from the navigation args. Events drive toolbars, dialogs,
 * snackbars and navigation, while states set the single bottom button's text, click action and
 * background. User input (quantity changes, button clicks, dialog choices, toolbar icon) goes back
 * to the view model as ShoppingListDetailsAction values. Results are handed back by calling the
 * origin fragment's onActivityResult with an Intent that holds a ListResult under the
 * "CHECKOUT_ACTION_RESULT" extra.
 */
package br.com.miretec.groceries.presentation.shoppinglistdetails

import alert.DialogBuilder as AlertDialogBuilder
import app.analytics.events.AccessPoint2 as AccessPoint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import dialog.simpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.designsystem.button.LoadingButton
import by.kirich1409.viewbindingdelegate.viewBinding
import app.groceries.model.ShoppingListDetailsItemsModel as ListItem
import app.list2.ListResult
import app.list2.ListStatus
import alrenix.ShoppingItem
import databinding.GroceriesShoppingListDetailsFragmentBinding
import app.ui.exhaustive
import groceriescommons.R
import javax.inject.Inject
import shoppinglist.navigation2.GroceriesNavigator
import shoppinglist.navigation2.ScreenMode
import shoppinglist.navigation2.AccessPoint2 as SearchAccessPoint
import app.groceries.navigation.GroceriesSearchNavigator
import shoppinglist.ui.ShoppingListAdapter
import groceries.shoppinglistdetails.ShoppingListDetailsAction
import groceries.shoppinglistdetails.ShoppingListDetailsFragmentArgs
import groceries.shoppinglistdetails.ShoppingListDetailsViewModel2.ViewEvent
import groceries.shoppinglistdetails.ShoppingListDetailsViewModel2.ViewState
import groceries.shoppinglistdetails.ShoppingListDetailsViewModel
import ui.snackbar.SnackBarView
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation11.BackHandlers
import designsystem.button.setButtonLoading
import validation.ArgsProvider
import app.ui.attrs.setTopPadding

/**
 * Implements ItemQuantityListener and passes itself to the adapter, so quantity edits in the list
 * come back through onQuantityChanged.
 */
class GroceriesShoppingListDetailsFragment :
    BaseFragment(), ShoppingListAdapter.ItemQuantityListener {

    private val backHandlers = BackHandlers

    /**
     * Every action this screen dispatches reads its merchant, page, list and screen-mode values
     * from these args.
     */
    private val screenArgs: ShoppingListDetailsFragmentArgs by ArgsProvider.navArgs()

    /**
     * Resolved on first access, which onViewCreated triggers through the binding before any action
     * is dispatched.
     */
    private val viewModel by lazy {
        getViewModel(ShoppingListDetailsViewModel::class.java)
    }

    /**
     * The adapter takes screenMode from the args.
     */
    private val adapter by lazy { ShoppingListAdapter(this, screenArgs.screenMode) }

    /**
     * Inflated on first access (from onCreateView). It binds to viewLifecycleOwner so binding
     * expressions follow the view's lifecycle, and exposes viewState to the layout.
     */
    private val binding by viewBinding {
        GroceriesShoppingListDetailsFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@GroceriesShoppingListDetailsFragment.viewLifecycleOwner
            viewModel = this@GroceriesShoppingListDetailsFragment.viewModel.viewState
        }
    }

    @Inject
    lateinit var groceriesNavigator: GroceriesNavigator

    @Inject
    lateinit var groceriesSearchNavigator: GroceriesSearchNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before dispatchOpenShoppingList, so events and states emitted
        // in answer to the opening action are received. The disabled apply button stays as the
        // default until a ViewState arrives.
        binding.content.list.adapter = adapter
        observeViewEvents()
        observeViewState()
        configureApplicationButton(false)
        dispatchOpenShoppingList()
    }

    /**
     * Sends the same ListDescriptionAction as the toolbar icon click and always returns true.
     */
    override fun isEnabled2(): Boolean {
        viewModel.dispatchViewAction(
            ShoppingListDetailsAction.ListDescriptionAction(screenArgs.listDescription, screenArgs.listId)
        )
        return true
    }

    override fun isBackEnabled(): Boolean = backHandlers.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandlers.isCloseEnabled()

    /**
     * Forwards each quantity change from the adapter, unchanged, as an AddItemAction.
     */
    override fun onQuantityChanged(item: ShoppingItem, quantity: Int) {
        viewModel.dispatchViewAction(ShoppingListDetailsAction.AddItemAction(item, quantity))
    }

    private fun observeViewEvents() {
        viewModel.viewState.events.observe(viewLifecycleOwner, Observer { onViewEvent(it) })
    }

    /**
     * Maps every ViewEvent to one UI reaction. The when is used as a statement, so a new event
     * type added without a branch here is silently ignored.
     */
    private fun onViewEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ShowLoading -> hideSearchAndArrow()
            is ViewEvent.ShowError -> onErrorShown()
            is ViewEvent.ItemsLoaded -> openFenviRix(event.merchantUuid, event.shoppingItemDetailsModel)
            is ViewEvent.EditionStarted -> showSearchToolbar()
            is ViewEvent.ListStatusUpdated -> finishWithResult(
                "", event.listStatus, getString(R.string.groceries_shopping_save_error), ""
            )
            is ViewEvent.ListStatusChanged -> {
                // Pops this screen first and then hands the new name and status back with the
                // success message.
                popCurrentFragment()
                finishWithResult(event.listName, event.listStatus, getString(R.string.groceries_shopping_save_success), "")
            }
            is ViewEvent.ShowEmpty -> showRetryDialog()
            is ViewEvent.Refresh -> popCurrentFragment()
            is ViewEvent.ShowSuccess -> clearBackStack("shoppingList")
            is ViewEvent.ListNameChanged -> onListNameChanged(event.listName, event.pageId)
            // Back shows an error snackbar and does not navigate, while Dismiss shows a success
            // snackbar and navigates back.
            ViewEvent.Back -> showSnackbar(R.string.shopping_list_error_message, SnackBarView.SnackBarType.ERROR)
            ViewEvent.Retry -> showDiscardDialog()
            ViewEvent.Dismiss -> showSuccessAndGoBack()
        }
    }

    private fun showSuccessAndGoBack() {
        showSnackbar(R.string.shopping_list_success_message, SnackBarView.SnackBarType.SUCCESS)
        navigator.navigateBack()
    }

    /**
     * Replaces this screen with the comparator tab, using the list id from the args but the name
     * and page id carried by the event.
     */
    private fun onListNameChanged(listName: String, pageId: String) {
        popCurrentFragment()
        groceriesNavigator.openGroceriesShoppingListComparatorTabFragment(
            screenArgs.listId, AccessPoint.HOME_GROCERIES, pageId = pageId, listDescription = listName
        )
    }

    private fun observeViewState() {
        // exhaustive makes the compiler require a branch for each ViewState. For example, SUCCESS
        // with screenMode LIST_EDIT ends in an enabled edit button that dispatches ListPageAction.
        viewModel.viewState.state.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                ViewState.ERROR -> configureApplicationButton(false)
                ViewState.EMPTY_LIST -> configureEditButton(false)
                // Only turns on the loading indicator, so the button keeps the text and click
                // listener from its last configuration.
                ViewState.LOADING -> showLoadingButton()
                ViewState.NO_ITEMS_AVAILABLE -> configureApplicationButton(false)
                ViewState.SUCCESS -> updateButtonByScreenMode()
            }.exhaustive
        }
    }

    /**
     * Order matters: showCollapsedToolbar calls setupToolbar, which shows the toolbar container,
     * and setupContent then hides the toolbar root and pads the content instead.
     */
    private fun onErrorShown() {
        showCollapsedToolbar()
        configureCreationButton(true)
        setupContent()
    }

    private fun updateButtonByScreenMode() {
        when (screenArgs.screenMode) {
            ScreenMode.LIST_APPLICATION -> configureApplicationButton(true)
            ScreenMode.LIST_EDIT -> configureEditButton(true)
            ScreenMode.LIST_CREATION -> configureCreationButton(true)
        }
    }

    /**
     * Passes this fragment as the target, so the replacement screen can report back here. items
     * may be null.
     */
    private fun openFenviRix(merchantUuid: String, items: List<ListItem>?) {
        groceriesNavigator.openGroceriesReplacementFragment(
            this, merchantUuid, items, AccessPoint.HOME_MERCHANT, pageId = screenArgs.pageId, listId = screenArgs.listId
        )
    }

    /**
     * Each of the three toolbar modes calls this, so the background, the status-bar top padding
     * and the icon listener are set again on every switch.
     */
    private fun setupToolbar() {
        binding.toolbar.run {
            root.background = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.shopping_list_toolbar_background))

            val topPadding = getFragmentStatusBarHeight()
            container.setTopPadding(topPadding)
            container.isVisible = true
            icon.setOnClickListener {
                viewModel.dispatchViewAction(ShoppingListDetailsAction.ListDescriptionAction(screenArgs.listDescription, screenArgs.listId))
            }
        }
    }

    /**
     * Moves the status-bar padding to the content container and makes the content icon navigate
     * back.
     */
    private fun setupContent() {
        binding.toolbar.root.isVisible = false
        binding.content.container.setTopPadding(getFragmentStatusBarHeight())
        binding.content.icon.setOnClickListener {
            navigator.navigateBack()
        }
    }

    /**
     * The three toolbar modes differ only in visibility: collapsed hides search and shows the
     * content icon, search mode shows search and hides the icon, and hideSearchAndArrow hides
     * both.
     */
    private fun showCollapsedToolbar() {
        setupToolbar()
        binding.searchToolbar.searchDetails.isVisible = false
        binding.content.icon.isVisible = true
    }

    private fun showSearchToolbar() {
        setupToolbar()
        binding.content.icon.isVisible = false
        binding.searchToolbar.searchDetails.isVisible = true
        binding.searchToolbar.searchIcon.setOnClickListener { openSearch() }
    }

    private fun hideSearchAndArrow() {
        setupToolbar()
        binding.searchToolbar.searchDetails.isVisible = false
        binding.content.icon.isVisible = false
    }

    /**
     * With both targetFragment3 and deliveryContext present, search opens for a result using
     * resolveRequestCode. With only deliveryContext it opens without a result. With no
     * deliveryContext nothing happens.
     */
    private fun openSearch() {
        val originFragment = targetFragment3
        val deliveryContext = screenArgs.deliveryContext
        when {
            originFragment != null && deliveryContext != null -> {
                groceriesSearchNavigator.openShoppingListSearchScreenWithResult(
                    targetFragment = originFragment,
                    merchantUuid = screenArgs.merchantUuid,
                    bagOrigin = screenArgs.bagOrigin,
                    requestId = screenArgs.requestId,
                    deliveryContext = deliveryContext,
                    accessPoint = SearchAccessPoint.SHOPPING_LIST,
                    listDescription = screenArgs.listDescription,
                    requestCode = resolveRequestCode(),
                    tag = "shoppingList",
                    pageId = screenArgs.pageId,
                    listId = screenArgs.listId
                )
            }
            deliveryContext != null -> groceriesSearchNavigator.openShoppingListSearchScreen(
                merchantUuid = screenArgs.merchantUuid,
                bagOrigin = screenArgs.bagOrigin,
                requestId = screenArgs.requestId,
                deliveryContext = deliveryContext,
                accessPoint = SearchAccessPoint.SHOPPING_LIST,
                listDescription = screenArgs.listDescription,
                tag = "shoppingList",
                pageId = screenArgs.pageId,
                listId = screenArgs.listId
            )
        }
    }

    /**
     * Each configure method replaces the button's click listener, so the action on tap is
     * whichever configuration ran last.
     */
    private fun configureApplicationButton(enabled: Boolean) {
        binding.content.button.apply {
            setButtonState(enabled)
            setText(R.string.shopping_list_apply_button)
            setOnClickListener {
                viewModel.dispatchViewAction(
                    ShoppingListDetailsAction.MerchantAccessPointAction(
                        screenArgs.merchantUuid, screenArgs.accessPoint
                    )
                )
            }
            setButtonLoading(false)
            setButtonBackground(this, enabled)
        }
    }

    /**
     * Besides the button, it also swaps the first label to the edit subtitle.
     */
    private fun configureEditButton(enabled: Boolean) {
        binding.content.button.apply {
            setButtonState(enabled)
            setText(R.string.shopping_list_edit_button)
            setOnClickListener {
                viewModel.dispatchViewAction(
                    ShoppingListDetailsAction.ListPageAction(
                        screenArgs.merchantUuid,
                        screenArgs.pageId,
                        screenArgs.listId
                    )
                )
            }
            setButtonLoading(false)
            setButtonBackground(this, enabled)
        }
        binding.content.firstLabel.setText(R.string.shopping_list_edit_subtitle)
    }

    /**
     * Unlike the other two configure methods, it sets the enabled drawable directly. Both callers
     * pass true.
     */
    private fun configureCreationButton(enabled: Boolean) {
        binding.content.button.apply {
            setButtonState(enabled)
            setText(R.string.shopping_list_create_button)
            setButtonLoading(false)
            background = ContextCompat.getDrawable(context, R.drawable.button_background_enabled)
            setOnClickListener {
                viewModel.dispatchViewAction(ShoppingListDetailsAction.MerchantAction(screenArgs.merchantUuid))
            }
        }
    }

    /**
     * The drawable is loaded from the button's own context, so no fragment context is needed.
     */
    private fun setButtonBackground(loadingButton: LoadingButton, enabled: Boolean) {
        val backgroundId = if (enabled) R.drawable.button_background_enabled else R.drawable.button_background_disabled
        loadingButton.background = ContextCompat.getDrawable(loadingButton.context, backgroundId)
    }

    private fun showLoadingButton() {
        binding.content.button.setButtonLoading(true)
    }

    /**
     * Shown at the top, anchored to this fragment's current view.
     */
    private fun showSnackbar(stringId: Int, type: SnackBarView.SnackBarType) {
        SnackBarView.show(
            context = requireContext(),
            text = getString(stringId),
            view = this.view,
            type = type,
            gravity = Gravity.TOP
        )
    }

    /**
     * Nothing is shown when the fragment has no activity. The positive choice sends the same
     * ListPageAction as the edit button. The negative choice sends ClearAction and then clears the
     * back stack up to "shoppingList".
     */
    private fun showRetryDialog() {
        activity?.run {
            AlertDialogBuilder(this)
                .setTitle(R.string.shopping_list_exit_dialog_title)
                .setPositiveButton(R.string.shopping_list_exit_dialog_positive) { _, _ ->
                    viewModel.dispatchViewAction(
                        ShoppingListDetailsAction.ListPageAction(
                            screenArgs.merchantUuid,
                            screenArgs.pageId,
                            screenArgs.listId
                        )
                    )
                }
                .setMessage(R.string.shopping_list_exit_dialog_message)
                .setNegativeButton(R.string.shopping_list_exit_dialog_negative) { _, _ ->
                    viewModel.dispatchViewAction(ShoppingListDetailsAction.ClearAction)
                    clearBackStack("shoppingList")
                }
                .show()
        }
    }

    /**
     * The positive listener dispatches MerchantUuidAction only while isVisible is true, and both
     * buttons dismiss the dialog.
     */
    private fun showDiscardDialog() {
        simpleBottomDialog {
            setTitle(getString(R.string.bag_change_alert_title))
            setSubtitle(getString(R.string.bag_change_alert_message))
            positiveButton {
                setText(getString(R.string.bag_change_alert_positive_button))
                setListener {
                    if (isVisible) {
                        viewModel.dispatchViewAction(ShoppingListDetailsAction.MerchantUuidAction(screenArgs.merchantUuid))
                    }
                    it.dismiss()
                }
            }
            negativeButton {
                setText(getString(R.string.no))
                setListener {
                    it.dismiss()
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Copies the args into the opening action. Note that merchantUuid goes into the merchantId
     * parameter.
     */
    private fun dispatchOpenShoppingList() {
        viewModel.dispatchViewAction(
            ShoppingListDetailsAction.OpenShoppingList(
                screenMode = screenArgs.screenMode,
                listDescription = screenArgs.listDescription,
                accessPoint = screenArgs.accessPoint,
                merchantId = screenArgs.merchantUuid,
                cameFromDialog = screenArgs.cameFromDialog,
                pageId = screenArgs.pageId,
                listId = screenArgs.listId
            )
        )
    }

    /**
     * Only request code 2322 is forwarded, and resultCode is not checked. A missing extra, or one
     * of another type, becomes a null result through the safe cast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the checkout result to the fragment that opened this screen
        if (requestCode == 2322) {
            val result = data?.extras?.get("CHECKOUT_ACTION_RESULT") as? ListResult
            returnCheckoutResult(result)
        }
    }

    /**
     * Forwards with RESULT_OK to targetFragment3 under its request code. If either is null, the
     * result is dropped.
     */
    private fun returnCheckoutResult(result: ListResult?) {
        val originFragment = targetFragment3
        val originRequestCode = requestCode
        if (originFragment != null && originRequestCode != null) {
            Intent().apply {
                putExtra("CHECKOUT_ACTION_RESULT", result)
                originFragment.onActivityResult(originRequestCode, Activity.RESULT_OK, this)
            }
        }
    }

    /**
     * Delivers to targetFragment with targetRequestCode when present, otherwise to targetFragment3
     * with requestCode. The back stack is cleared up to "shoppingList" whether or not anything was
     * delivered.
     */
    private fun finishWithResult(listName: String, listStatus: ListStatus, message: String, listId: String) {
        val intent = Intent().apply {
            val listResult = ListResult(listName, listStatus, message, listId)
            putExtra("CHECKOUT_ACTION_RESULT", listResult)
        }
        when {
            targetFragment != null -> {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
            targetFragment3 != null && requestCode != null -> {
                targetFragment3!!.onActivityResult(requestCode!!, Activity.RESULT_OK, intent)
            }
        }
        clearBackStack("shoppingList")
    }

    override fun onDestroyView() {
        // Clearing the adapter before super unhooks the RecyclerView from the lazily held adapter,
        // which lives as long as the fragment. This keeps the destroyed view from being retained.
        binding.content.list.adapter = null
        super.onDestroyView()
    }

    /**
     * LIST_CREATION gives 2322, which onActivityResult forwards. LIST_EDIT and LIST_APPLICATION
     * give 2324, which onActivityResult ignores.
     */
    private fun resolveRequestCode(): Int {
        return if (screenArgs.screenMode == ScreenMode.LIST_CREATION) {
            2322
        } else {
            2324
        }
    }

    companion object {
        /**
         * Stores the args as a Parcelable under a fixed key in a new arguments Bundle, replacing
         * any existing arguments.
         */
        fun newInstance(args: ShoppingListDetailsFragmentArgs): GroceriesShoppingListDetailsFragment =
            GroceriesShoppingListDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }
}
