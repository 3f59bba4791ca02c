/*
 * Hosts a shopping-list variant of the groceries search screen. It inflates a layout holding a
 * toolbar, the inherited search container and a child bottom sheet, and binds that layout to
 * ShoppingListSearchViewModel. View effects from the view model either show a dialog or navigate
 * back: the dialog's buttons open the list details screen, or reset the search and go back.
 * Results from the details screen arrive in onActivityResult and are forwarded to targetFragment3.
 * The flow then ends by resetting the view state and clearing the back stack. The list description
 * in args decides both the screen mode and the request code.
 */
package br.com.miretec.groceriessearch.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import br.com.miretec.groceriessearch.impl.R
import app.grocery.layout.GroceriesSearchBinding as GroceriesMenuSearchContainerBinding
import app.grocery.layout.GroceriesToolbarBindingBase as ShoppingListSearchFragmentBinding
import app.groceries.search.GroceriesMenuSearchViewModel2 as GroceriesMenuSearchViewState
import app.groceries.search.SearchScreenAction as ShoppingListSearchViewAction
import app.groceries.search.ShoppingListSearchViewModel
import app.groceries.search.ShoppingListSearchViewState
import app.groceries.shoppinglist.ShoppingListBottomSheetArgs
import br.com.miretec.groceriessearch.presentation.view.shoppinglistbottomsheet.ShoppingListBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.list2.ListResult
import alert.DialogBuilder
import app.fragments.commitAllowingStateLoss
import shoppinglist.navigation2.ScreenMode
import navigation.Navigator2 as Transition
import app.groceries.list.BaseViewModel as GroceriesMenuSearchArgs
import app.groceries.list.asPromoItem as toShoppingListArgs
import alrenix.AccessPoint2 as AccessPoint
import screen.ScreenState

internal class ShoppingListSearchFragment : GroceriesMenuSearchFragment(), ScreenState {
    /**
     * Inflated lazily on first access. The fragment itself is set as toolbarViewModel, which works
     * because it implements ScreenState.
     */
    override val binding: ViewDataBinding by viewBinding {
        ShoppingListSearchFragmentBinding.inflate(layoutInflater).also {
            it.toolbarViewModel = this
        }
    }

    /**
     * Unchecked cast. It holds because binding is only ever inflated as
     * ShoppingListSearchFragmentBinding above, and every accessor below goes through this helper.
     */
    private fun ViewDataBinding.asShoppingListSearchFragmentBinding() =
        this as ShoppingListSearchFragmentBinding

    override fun getContainer(): ConstraintLayout =
        binding.asShoppingListSearchFragmentBinding().rootLayout

    override fun getBinding(): GroceriesMenuSearchContainerBinding =
        binding.asShoppingListSearchFragmentBinding().searchBinding

    /**
     * Resolved on first access and then reused, so the viewModel override always returns the same
     * instance.
     */
    private val shoppingListViewModel: ShoppingListSearchViewModel by lazy {
        getViewModel(ShoppingListSearchViewModel::class.java)
    }

    override val viewModel: ShoppingListSearchViewModel
        get() = shoppingListViewModel

    /**
     * Only clears the search query instead of closing the search.
     */
    override fun closeSearch() {
        getBinding().searchView.input.setText(null)
    }

    /**
     * Only the two shopping-list effects are handled here; every other action falls through to the
     * base class.
     */
    override fun handleAction(action: GroceriesMenuSearchViewState.Action2) {
        when (action) {
            is ShoppingListSearchViewState.ViewEffect.ShowShoppingListDetails -> {
                activity?.let {
                    // Shown only while attached to an activity. The positive button opens the list
                    // details screen; the negative one resets the search state before calling
                    // navigator.canGoBack().
                    DialogBuilder(it)
                        .setTitle(R.string.shopping_list_dialog_title)
                        .setPositiveButton(R.string.shopping_list_dialog_positive_button) { _, _ ->
                            openListScreen()
                        }
                        .setMessage(R.string.shopping_list_dialog_message)
                        .setNegativeButton(R.string.shopping_list_dialog_negative_button) { _, _ ->
                            resetSearchScreen()
                            navigator.canGoBack()
                        }
                        .show()
                }
            }
            is ShoppingListSearchViewState.ViewEffect.CloseScreen -> navigator.canGoBack()
            else -> super.handleAction(action)
        }
    }

    private fun resetSearchScreen() {
        viewModel.dispatchViewAction(
            ShoppingListSearchViewAction.Reset
        )
    }

    private fun openListScreen() {
        // Mode and request code both come from the description. A null or empty description gives
        // LIST_CREATION and REQUEST_CODE_LIST_ADD_NEW (2322). Any other text, such as "Dinner",
        // gives LIST_EDIT and REQUEST_CODE_LIST_EDIT (2324).
        val shoppingListArgs = args.toShoppingListArgs()
        groceriesNavigator.openShoppingListDetailsFragmentWithResult(
            fragment = this,
            listDescription = shoppingListArgs.shoppingListDescription,
            merchantUuid = shoppingListArgs.uuid,
            groceriesOrigin = shoppingListArgs.bagOrigin,
            appTrackingId = shoppingListArgs.requestId,
            deliveryContext = shoppingListArgs.deliveryContext,
            screenMode = screenModeFor(shoppingListArgs.shoppingListDescription),
            accessPoint = AccessPoint.SHOPPING_LIST_BOTTOM_SHEET,
            transition = Transition.TransitionType.SLIDE_FROM_BOTTOM,
            requestCode = requestCodeFor(screenModeFor(shoppingListArgs.shoppingListDescription)),
            sourceScreen = "shoppingList",
            pageId = shoppingListArgs.pageId,
            listId = shoppingListArgs.listId
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are handled only by the superclass call above.
        if (requestCode == REQUEST_CODE_LIST_ADD ||
            requestCode == REQUEST_CODE_LIST_ADD_NEW ||
            requestCode == REQUEST_CODE_LIST_EDIT
        ) {
            // A missing intent, missing extras or an extra of another type all become a null
            // result, and the flow still finishes.
            finishWithListResult(data?.extras?.get("CHECKOUT_ACTION_RESULT") as? ListResult)
        }
    }

    private fun finishWithListResult(listResult: ListResult?) {
        // The result is forwarded only when both targetFragment3 and requestCode are non-null; the
        // reset and back-stack clearing run either way.
        targetFragment3?.also { target ->
            requestCode?.let { requestCode ->
                Intent().apply {
                    putExtra("CHECKOUT_ACTION_RESULT", listResult)
                }.also { result ->
                    target.onActivityResult(requestCode, Activity.RESULT_OK, result)
                }
            }
        }
        resetSearchScreen()
        navigator.clearBackStack("shoppingList")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called for the base class's setup. Its returned view is discarded in favour of this
        // fragment's own binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.asShoppingListSearchFragmentBinding().apply {
            // Throws ClassCastException if the view model's viewState is not a
            // ShoppingListSearchViewState.
            setGroceriesViewModel(viewModel.viewState as ShoppingListSearchViewState)
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        addBottomSheetFragment()
    }

    /**
     * Each call dispatches a ScreenModeChanged action recomputed from args, so repeated calls send
     * repeated actions; the result is always true.
     */
    override fun isEnabled2(): Boolean {
        viewModel.dispatchViewAction(
            ShoppingListSearchViewAction.ScreenModeChanged(
                screenModeFor(args.toShoppingListArgs().shoppingListDescription)
            )
        )
        return true
    }

    private fun setupToolbar(): ShoppingListSearchFragmentBinding =
        binding.asShoppingListSearchFragmentBinding().apply {
            toolbarBinding.firstText.text = createListTitle()
            toolbarBinding.layout.isVisible = true
        }

    /**
     * Only a null description falls back to the create-list text. An empty description yields an
     * empty title, while screenModeFor still treats it as list creation.
     */
    private fun createListTitle() =
        args.toShoppingListArgs().shoppingListDescription
            ?: getString(R.string.text_create_list)

    private fun addBottomSheetFragment() {
        // Uses replace rather than add, so a recreated view swaps out any bottom sheet already in
        // the container instead of stacking a second one.
        replaceChildFragment(
            binding.asShoppingListSearchFragmentBinding().fragmentContainer.id,
            createBottomSheet()
        )
    }

    private fun replaceChildFragment(id: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().also {
            it.replace(id, fragment)
        }.also {
            childFragmentManager.commitAllowingStateLoss(it, true)
        }
    }

    private fun createBottomSheet(): ShoppingListBottomSheetFragment {
        val shoppingListArgs = args.toShoppingListArgs()
        // From here on, the local args shadows the fragment's args property. A null listId becomes
        // an empty string, whereas openListScreen passes listId through unchanged.
        val args = ShoppingListBottomSheetArgs(
            merchantUuid = shoppingListArgs.uuid,
            bagOrigin = shoppingListArgs.bagOrigin,
            requestId = shoppingListArgs.requestId,
            deliveryContext = shoppingListArgs.deliveryContext,
            listDescription = shoppingListArgs.shoppingListDescription,
            pageId = shoppingListArgs.pageId,
            listId = shoppingListArgs.listId.orEmpty()
        )
        return ShoppingListBottomSheetFragment.newInstance(args)
    }

    private fun screenModeFor(listDescription: String?): ScreenMode = when {
        listDescription.isNullOrEmpty() -> ScreenMode.LIST_CREATION
        else -> ScreenMode.LIST_EDIT
    }

    private fun requestCodeFor(screenMode: ScreenMode) = when (screenMode) {
        ScreenMode.LIST_EDIT -> REQUEST_CODE_LIST_EDIT
        else -> REQUEST_CODE_LIST_ADD_NEW
    }

    companion object {
        /**
         * ShoppingListBottomSheetFragment declares 2322 and 2324 again and passes them while
         * naming this fragment as its parent; onActivityResult compares against these constants.
         */
        const val REQUEST_CODE_LIST_ADD = 2321
        const val REQUEST_CODE_LIST_ADD_NEW = 2322
        const val REQUEST_CODE_LIST_EDIT = 2324

        /**
         * Stores the search arguments as a Parcelable under the same bundle key that the bottom
         * sheet's newInstance uses.
         */
        fun newInstance(
            groceriesMenuSearchArgs: GroceriesMenuSearchArgs
        ) = ShoppingListSearchFragment().also {
            it.arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", groceriesMenuSearchArgs)
            }
        }
    }
}
