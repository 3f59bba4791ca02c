/*
 * Shows a bottom sheet of shopping lists for one merchant and page, and turns each user action
 * into a ListNavigation sent to ShoppingListViewModel. The sheet reads its
 * ShoppingListBottomDialogArgs from the fragment arguments set by newInstance, and binds the view
 * model's view state into CategoryBinding. Adapter callbacks (create, edit, delete, item click)
 * are forwarded to the view model. The view model answers through viewState.actions, and
 * observeState maps each ShoppingListEvent to a navigator call or an error snackbar. Most
 * navigation paths dismiss the sheet, and list details open for a result on targetFragment2 when
 * it is set.
 */
package br.com.miretec.groceries.presentation.view.custom

import alert.DialogBuilder
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bottomdialog.ShoppingListBottomDialogArgs
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import alrenix.AccessPoint2 as ShoppingListAccessPoint
import alrenix.ShoppingListUiModel
import app.databinding9.CategoryBinding
import javax.inject.Inject
import app.listing.adapters.ShoppingListAdapter
import shoppinglist.navigation2.AccessPoint2 as GroceriesAccessPoint
import shoppinglist.navigation2.GroceriesNavigator
import navigation.Navigator
import shoppinglist.navigation2.ScreenMode
import app.groceries.navigation.GroceriesSearchNavigator
import app.groceries.detail2.ListNavigation
import app.groceries.detail2.ShoppingListViewModel
import app.groceries.detail2.ShoppingListViewState
import ui.snackbar.SnackBarView
import app.resources.ids9.GroceriesStringKeys
import app.analytics.events.AccessPoint2 as AccessPoint
import validation.ArgsProvider

class ShoppingListBottomDialogFragment :
    BaseBottomSheetDialogFragment(),
    ShoppingListAdapter.ShoppingListCallback {

    /**
     * Returning binding.root makes the first read of the delegate inflate the layout, so the
     * binding lambda below runs here, during view creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    private lateinit var adapter: ShoppingListAdapter

    companion object Factory {
        fun newInstance(shoppingListBottomDialogArgs: ShoppingListBottomDialogArgs): ShoppingListBottomDialogFragment = ShoppingListBottomDialogFragment()
            .apply {
                val bundle = Bundle()
                // The args go into the fragment's arguments Bundle, which Android restores when
                // the fragment is recreated; the key is a fixed string, so anything reading these
                // arguments must use the same one.
                bundle.putParcelable("ifood:fragment:arg", shoppingListBottomDialogArgs)
                arguments = bundle
            }
    }

    @Inject lateinit var navigator: Navigator

    @Inject lateinit var groceriesNavigator: GroceriesNavigator

    @Inject lateinit var groceriesSearchNavigator: GroceriesSearchNavigator

    /**
     * Read from the arguments stored by newInstance; the navigation calls take merchantUuid,
     * pageId, bagOrigin, requestId and deliveryContext from here.
     */
    private val screenArgs by ArgsProvider<ShoppingListBottomDialogArgs>()
    /**
     * Lazy, so getViewModel runs on first use rather than while the fragment is being constructed.
     */
    private val viewModel: ShoppingListViewModel by lazy {
        getViewModel(ShoppingListViewModel::class.java)
    }

    /**
     * Inflates with the fragment's own layoutInflater and ignores the container; the layout's
     * viewModel variable receives viewState, not the view model itself.
     */
    private val binding: CategoryBinding by viewBinding { _: ShoppingListBottomDialogFragment ->
        CategoryBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ShoppingListBottomDialogFragment.viewModel.viewState
        }
    }

    /**
     * Sends the merchant and page ids to start loading; pageId may be null, since observeState
     * substitutes an empty string for it.
     */
    private fun dispatchInitialLoad() {
        viewModel.dispatchViewAction(ListNavigation.NavigateToMerchant(screenArgs.pageId, screenArgs.merchantUuid))
    }

    /**
     * Runs after super so the view exists; the initial load is dispatched on every view creation,
     * so it repeats when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        dispatchInitialLoad()
        setupCreateButton()
        observeState()
        setupCloseButton()
    }

    private fun setupRecyclerView() {
        // The adapter gets this fragment as its ShoppingListCallback, so list clicks come back
        // through onCreateList, onEditClick, onDeleteClick and onItemClick.
        adapter = ShoppingListAdapter(this, resources)
        binding.itemsList.adapter = adapter
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner removes the observer with the view, so recreation does
        // not stack observers. OpenShoppingList and OpenListItems both open list details,
        // differing only in ScreenMode (LIST_APPLICATION vs LIST_EDIT) and request code (2321 vs
        // 2324); NoMerchantUuid uses 2322.
        viewModel.viewState.actions.observe(viewLifecycleOwner, { action ->
            when (action) {
                is ShoppingListViewState.ShoppingListEvent.OpenShoppingList ->
                    navigateToShoppingListAction(
                        action.listDescription,
                        action.merchantUuid,
                        ScreenMode.LIST_APPLICATION,
                        2321,
                        action.listId
                    )
                is ShoppingListViewState.ShoppingListEvent.ShowEditDialog -> navigateToHomeGroceries(action.listName, screenArgs.pageId ?: "", action.listId)
                is ShoppingListViewState.ShoppingListEvent.NoMerchantUuid -> navigateToSearchForResult(2322)
                is ShoppingListViewState.ShoppingListEvent.OpenMerchant -> navigateToSearch(action.merchantUuid)
                is ShoppingListViewState.ShoppingListEvent.MerchantLoadFailed -> showFeedbackMessage(GroceriesStringKeys.ERROR_MESSAGE, SnackBarView.SnackBarType.ERROR)
                is ShoppingListViewState.ShoppingListEvent.ListNotFound -> showFeedbackMessage(GroceriesStringKeys.LIST_NOT_FOUND, SnackBarView.SnackBarType.ERROR)
                is ShoppingListViewState.ShoppingListEvent.ShoppingListRemoved -> showFeedbackMessage(GroceriesStringKeys.REMOVE_TEXT, SnackBarView.SnackBarType.ERROR)
                is ShoppingListViewState.ShoppingListEvent.OpenListItems -> navigateToShoppingListAction(
                    action.listDescription,
                    action.merchantUuid,
                    ScreenMode.LIST_EDIT,
                    2324,
                    action.listId
                )
            }
        })
    }

    /**
     * Same action as tapping titleView in setupCreateButton, so both ways of starting a new list
     * behave alike.
     */
    override fun onCreateList() {
        viewModel.dispatchViewAction(ListNavigation.NavigateToPage(screenArgs.pageId))
    }

    /**
     * Deletion is not sent here; it waits for the confirmation dialog's positive button.
     */
    override fun onDeleteClick(shoppingListUi: ShoppingListUiModel) {
        showRemoveConfirmationDialog(shoppingListUi)
    }

    /**
     * Combines the sheet's merchant and page with the tapped list; the view model's reply arrives
     * as an event handled in observeState.
     */
    override fun onEditClick(shoppingListUi: ShoppingListUiModel) {
        viewModel.dispatchViewAction(
            ListNavigation.OpenShoppingList(
                screenArgs.merchantUuid,
                screenArgs.pageId,
                shoppingListUi.listDescription,
                shoppingListUi.listId
            )
        )
    }

    /**
     * Passes the whole UI model, not just its id, along with the sheet's merchant and page.
     */
    override fun onItemClick(shoppingListUi: ShoppingListUiModel) {
        viewModel.dispatchViewAction(
            ListNavigation.ShowShoppingListSheet(
                shoppingListUi,
                screenArgs.merchantUuid,
                screenArgs.pageId
            )
        )
    }

    /**
     * Opens search without expecting a result and dismisses only after the navigation call, unlike
     * the details paths, which dismiss first.
     */
    private fun navigateToSearch(merchantUuid: String) {
        groceriesSearchNavigator.openShoppingListSearchScreen(
            merchantUuid = merchantUuid,
            bagOrigin = screenArgs.bagOrigin,
            requestId = screenArgs.requestId,
            deliveryContext = screenArgs.deliveryContext,
            accessPoint = GroceriesAccessPoint.SHOPPING_LIST,
            tag = "shoppingList",
            pageId = screenArgs.pageId
        )
        dismiss()
    }

    private fun navigateToSearchForResult(requestCode: Int) {
        // When targetFragment2 is null nothing opens and the sheet stays shown. The merchant comes
        // from screenArgs, not from the event, because this path handles NoMerchantUuid.
        targetFragment2?.let {
            groceriesSearchNavigator.openShoppingListSearchScreenWithResult(
                targetFragment = it,
                merchantUuid = screenArgs.merchantUuid,
                bagOrigin = screenArgs.bagOrigin,
                requestId = screenArgs.requestId,
                deliveryContext = screenArgs.deliveryContext,
                accessPoint = GroceriesAccessPoint.SHOPPING_LIST,
                requestCode = requestCode,
                tag = "shoppingList",
                listId = screenArgs.listId
            )
            dismiss()
        }
    }

    private fun navigateToHomeGroceries(listName: String, pageId: String, listId: String) {
        // The sheet is dismissed before the comparator tab is opened.
        dismissSafely()
        groceriesNavigator.openGroceriesShoppingListComparatorTabFragment(
            listDescription = listName,
            accessPoint = AccessPoint.HOME_GROCERIES,
            pageId = pageId,
            listId = listId
        )
    }

    /**
     * Prefers the for-result variant on targetFragment2 with historyId as request code; only the
     * variant without a target receives pageId.
     */
    private fun navigateToShoppingListAction(
        listDescription: String?,
        merchantUuid: String,
        screenMode: ScreenMode,
        historyId: Int,
        listId: String
    ) {
        dismissSafely()
        targetFragment2?.let {
            groceriesNavigator.openShoppingListDetailsFragmentWithResult(
                fragment = it,
                listDescription = listDescription,
                merchantUuid = merchantUuid,
                groceriesOrigin = screenArgs.bagOrigin,
                appTrackingId = screenArgs.requestId,
                deliveryContext = screenArgs.deliveryContext,
                screenMode = screenMode,
                accessPoint = ShoppingListAccessPoint.SHOPPING_LIST_BOTTOM_DIALOG,
                requestCode = historyId,
                sourceScreen = "shoppingList",
                listId = listId
            )
        } ?: run {
            groceriesNavigator.openShoppingListDetailsFragment(
                listDescription = listDescription,
                merchantUuid = merchantUuid,
                groceriesOrigin = screenArgs.bagOrigin,
                appTrackingId = screenArgs.requestId,
                deliveryContext = screenArgs.deliveryContext,
                screenMode = screenMode,
                accessPoint = ShoppingListAccessPoint.SHOPPING_LIST_BOTTOM_DIALOG,
                sourceScreen = "shoppingList",
                pageId = screenArgs.pageId,
                listId = listId
            )
        }
    }

    private fun showRemoveConfirmationDialog(shoppingListUiModel: ShoppingListUiModel) {
        // Skipped when the fragment has no activity. Confirming sends ShowShoppingList with the
        // model and the sheet's merchant; Cancel only closes the dialog.
        activity?.let {
            DialogBuilder(it)
                .setTitle(GroceriesStringKeys.REMOVE_LIST_TITLE)
                .setMessage(GroceriesStringKeys.REMOVE_LIST_MESSAGE_TEXT)
                .setPositiveButton(GroceriesStringKeys.REMOVE_LIST_CONFIRM) { _, _ ->
                    viewModel.dispatchViewAction(
                        ListNavigation.ShowShoppingList(
                            merchantUuid = screenArgs.merchantUuid,
                            shoppingListUiModel = shoppingListUiModel
                        )
                    )
                }
                .setNegativeButton(GroceriesStringKeys.CANCEL)
                .show()
        }
    }

    private fun setupCreateButton() {
        binding.titleView.setOnClickListener {
            viewModel.dispatchViewAction(ListNavigation.NavigateToPage(screenArgs.pageId))
        }
    }

    private fun setupCloseButton() {
        // Tapping backgroundView closes the sheet without telling the view model.
        binding.backgroundView.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, while the binding is still reachable, so the
        // RecyclerView drops the adapter that holds this fragment as its callback.
        binding.itemsList.adapter = null
        super.onDestroyView()
    }

    private fun showFeedbackMessage(stringId: Int, type: SnackBarView.SnackBarType) {
        // Anchored to the fragment's view at Gravity.TOP; requireContext throws if an event
        // arrives while the fragment is detached.
        SnackBarView.show(requireContext(), getString(stringId), anchor = view, type = type, gravity = Gravity.TOP)
    }
}
