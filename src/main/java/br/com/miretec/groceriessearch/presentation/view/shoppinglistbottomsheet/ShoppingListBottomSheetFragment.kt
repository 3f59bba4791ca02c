/*
 * Shows a shopping-list card inside its parent's container and opens the list details screen on
 * the parent's behalf. Tapping the frame dispatches ShoppingListRefresh to the view model. When
 * the view model then emits a ShoppingListLoading event, the observer opens the details screen
 * through groceriesNavigator. Arguments, screen mode and request code follow the same rules as
 * ShoppingListSearchFragment.openListScreen.
 */
package br.com.miretec.groceriessearch.presentation.view.shoppinglistbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseFragment
import app.grocery.layout.SearchToolbarBinding as ContextCardShoppingListFragmentBinding
import app.groceries.shoppinglist.ShoppingListBottomSheetArgs
import app.groceries.shoppinglist.ShoppingListBottomSheetViewModel
import app.groceries.shoppinglist.ShoppingListState
import app.groceries.shoppinglist.ShoppingListViewAction
import by.kirich1409.viewbindingdelegate.viewBinding
import shoppinglist.navigation2.GroceriesNavigator
import shoppinglist.navigation2.ScreenMode
import navigation.Navigator2 as Transition
import alrenix.AccessPoint2 as AccessPoint
import app.restaurant.menu.FragmentDelegate.Default as DefaultFragmentDelegate
import app.restaurant.menu.FragmentDelegate
import validation.ArgsProvider

internal class ShoppingListBottomSheetFragment :
    BaseFragment(),
    FragmentDelegate by DefaultFragmentDelegate {
    /**
     * Resolved lazily on first access; binding reads it during inflation.
     */
    private val viewModel: ShoppingListBottomSheetViewModel by lazy {
        getViewModel(ShoppingListBottomSheetViewModel::class.java)
    }

    private val args: ShoppingListBottomSheetArgs by ArgsProvider.provide()

    /**
     * Inflated on first access, which happens in onCreateView, and wired to the view model for
     * data binding.
     */
    private val binding: ContextCardShoppingListFragmentBinding by viewBinding {
        ContextCardShoppingListFragmentBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
    }

    /**
     * Must be assigned before a ShoppingListLoading event arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groceriesNavigator: GroceriesNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.requestLayout()
        observeChangesInViewModel()
        binding.frame.setOnClickListener {
            viewModel.dispatchViewAction(ShoppingListViewAction.ShoppingListRefresh)
        }
    }

    private fun observeChangesInViewModel() {
        // Tied to viewLifecycleOwner, so the observer is removed along with the view. Events other
        // than ShoppingListLoading are ignored.
        viewModel.state.events.observe(viewLifecycleOwner, { action ->
            if (action is ShoppingListState.ShoppingListAction.ShoppingListLoading) {
                openShoppingListFromParent()
            }
        })
    }

    private fun requestCodeFor(screenMode: ScreenMode): Int = when (screenMode) {
        ScreenMode.LIST_EDIT -> REQUEST_CODE_LIST_EDIT
        else -> REQUEST_CODE_LIST_ADD_NEW
    }

    /**
     * Null or empty descriptions mean LIST_CREATION, and any other text means LIST_EDIT.
     * requestCodeFor maps these to 2322 and 2324.
     */
    private fun screenModeFor(listDescription: String?): ScreenMode = when {
        listDescription.isNullOrEmpty() -> ScreenMode.LIST_CREATION
        else -> ScreenMode.LIST_EDIT
    }

    private fun openShoppingListFromParent() {
        // The parent is passed as the fragment, just as ShoppingListSearchFragment passes itself
        // in openListScreen. Without a parent, nothing opens.
        parentFragment?.let {
            groceriesNavigator.openShoppingListDetailsFragmentWithResult(
                fragment = it,
                listDescription = args.listDescription,
                merchantUuid = args.merchantUuid,
                groceriesOrigin = args.bagOrigin,
                appTrackingId = args.requestId,
                deliveryContext = args.deliveryContext,
                screenMode = screenModeFor(args.listDescription),
                accessPoint = AccessPoint.SHOPPING_LIST_BOTTOM_SHEET,
                transition = Transition.TransitionType.SLIDE_FROM_BOTTOM,
                requestCode = requestCodeFor(screenModeFor(args.listDescription)),
                sourceScreen = "shoppingList",
                pageId = args.pageId,
                listId = args.listId
            )
        }
    }

    companion object {
        fun newInstance(shoppingListBottomSheetArgs: ShoppingListBottomSheetArgs) =
            ShoppingListBottomSheetFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", shoppingListBottomSheetArgs)
                }
            }

        /**
         * These equal the parent's REQUEST_CODE_LIST_ADD_NEW and REQUEST_CODE_LIST_EDIT, which its
         * onActivityResult matches against.
         */
        internal const val REQUEST_CODE_LIST_ADD_NEW = 2322
        internal const val REQUEST_CODE_LIST_EDIT = 2324
    }
}
