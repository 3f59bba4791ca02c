/*
 * Screen that asks its view model to save a new shopping list from its arguments, then navigates
 * on the result. When the view is created, it dispatches a save action with the parsed arguments
 * and starts observing the view model's event stream. A created event clears the back stack and
 * opens the list's comparator tab. An Idle event shows an error snackbar and closes the screen.
 * Navigation callbacks and bar visibility are forwarded to helper objects built from the injected
 * navigator.
 */
package br.com.miretec.groceries.shoppinglist.impl.presentation

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AccessPoint2
import shoppinglist.navigation2.GroceriesNavigator
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import screen.ScreenState
import br.com.miretec.groceries.shoppinglist.impl.R
import navigation.FeatureToggle
import navigation.Navigator2
import shoppinglist.create.CreateShoppingListArgs
import shoppinglist.create.CreateShoppingListState
import shoppinglist.create.CreateShoppingListViewModel
import shoppinglist.create.ViewAction
import app.restaurant.menu.BackHandlers
import app.navigation11.DialogCallbacks
import ui.snackbar.SnackBarView
import validation.ArgsProvider

class CreateShoppingListFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator2,
    private val groceriesNavigator: GroceriesNavigator
) : Fragment(R.layout.fragment_create_shopping_list), FeatureToggle,
    ScreenState,
    DialogCallbacks {
    private val backNavigationHandler = BackNavigationHandler(navigator)
    private val navigatorCallbacks: NavigatorCallbacks = NavigatorCallbacks(navigator)
    private val backHandlers: DialogCallbacks = BackHandlers
    /**
     * Created on first access with the injected factory, so the view model is scoped to this
     * fragment.
     */
    private val viewModel: CreateShoppingListViewModel by viewModels { viewModelProviderFactory }
    private val args: CreateShoppingListArgs by ArgsProvider.provideArgs()
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view dispatches the save action again before
        // it observes.
        viewModel.dispatchViewAction(ViewAction.SaveAction(args))
        observeState()
    }

    /**
     * Events other than a created list or Idle are ignored.
     */
    private fun onNavigationEvent(event: CreateShoppingListState.ShoppingListEvent) {
        if (event is CreateShoppingListState.ShoppingListEvent.ShoppingListCreated) {
            // Clearing comes before the list opens, so the new list screen starts from an emptied
            // back stack.
            navigator.clearBackStack()
            with(event) {
                openShoppingList(listName, listId, pageId)
            }
        } else if (event == CreateShoppingListState.ShoppingListEvent.Idle) {
            showErrorAndClose()
        }
    }

    private fun showErrorAndClose() {
        SnackBarView.showSnackBar(
            requireContext(),
            getString(R.string.something_went_wrong_try_again),
            view,
            type = SnackBarView.Type.ERROR,
            gravity = Gravity.TOP
        )
        // Closes this screen after the error is shown.
        goBack()
    }

    private fun observeState() =
        viewModel.state.events.observe(viewLifecycleOwner) { onNavigationEvent(it) }

    private fun openShoppingList(
        listName: String,
        listId: String,
        pageId: String
    ) {
        // The access point is always reported as DEEPLINK, whatever opened this screen.
        groceriesNavigator.openGroceriesShoppingListComparatorTabFragment(
            listDescription = listName,
            listId = listId,
            accessPoint = AccessPoint2.DEEPLINK,
            pageId = pageId
        )
    }

    override val isEnabled: Boolean get() = backNavigationHandler.isEnabled

    /**
     * Toolbar and bottom bar visibility come from the shared BackHandlers object, not from this
     * fragment.
     */
    override val isToolbarVisible: Boolean get() = backHandlers.isToolbarVisible

    override val isBottomBarVisible: Boolean get() = backHandlers.isBottomBarVisible

    /**
     * onEnter, goBack and onExit all forward to navigatorCallbacks, and showErrorAndClose relies
     * on goBack to leave the screen.
     */
    override fun onEnter() {
        navigatorCallbacks.onEnter()
    }

    override fun goBack() {
        navigatorCallbacks.goBack()
    }

    override fun onExit() {
        navigatorCallbacks.onExit()
    }

    companion object {
        /**
         * Packs the four values into one CreateShoppingListArgs parcelable under the same argument
         * key that StockDialog.show uses.
         */
        fun createArgsBundle(
            merchantId: String,
            listName: String,
            itemsIds: List<String>,
            userId: String
        ): Bundle = Bundle().apply {
            putParcelable(
                "ifood:fragment:arg",
                CreateShoppingListArgs(
                    listName = listName,
                    merchantId = merchantId,
                    itemsIds = itemsIds,
                    userId = userId
                )
            )
        }
    }
}
