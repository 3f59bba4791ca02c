/*
 * A bottom-sheet dialog that lets the user name a shopping list and save it through
 * ShoppingListSaveViewModel. Text edits and save clicks are sent to the view model as
 * ListDestination actions. The view model's saveState events come back through handleViewState.
 * Depending on the effect, the dialog toggles the button's loading state, delivers a ListResult to
 * a calling fragment and dismisses, or dismisses and navigates to the comparator tab.
 */
package br.com.miretec.groceries.presentation.view.fragment

import app.analytics.events.AccessPoint2 as AccessPoint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding9.SearchFormBinding as ShoppingListSaveDialogBinding
import list.destination.ListDestination
import shoppinglist.navigation2.GroceriesNavigator
import javax.inject.Inject
import app.list2.ListResult
import app.list2.ListStatus
import navigation.AppNavigator
import app.resources.ids9.GroceriesStringKeys
import app.shoppinglist.injection.ShoppingListModelScreenArgs
import app.groceries.detail2.SaveViewState
import app.groceries.detail2.ShoppingListSaveViewModel
import app.ui.StringTextWatcher
import validation.ArgsProvider

class ShoppingListSaveDialog : BaseBottomSheetDialogFragment() {

    /**
     * Created on first access, which happens inside the binding initializer when onCreateView
     * first reads binding.
     */
    private val viewModel: ShoppingListSaveViewModel by lazy {
        getViewModel(ShoppingListSaveViewModel::class.java)
    }

    private val args: ShoppingListModelScreenArgs by ArgsProvider()

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var groceriesNavigator: GroceriesNavigator

    /**
     * Inflated with the dialog's own layoutInflater instead of the container passed to
     * onCreateView. Setting lifecycleOwner lets the data-bound layout follow saveState while the
     * view lifecycle is active.
     */
    private val binding: ShoppingListSaveDialogBinding by viewBinding { dialog: ShoppingListSaveDialog ->
        ShoppingListSaveDialogBinding.inflate(dialog.layoutInflater).apply {
            lifecycleOwner = dialog.viewLifecycleOwner
            setViewState(dialog.viewModel.saveState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandOnShow()
        setupListeners()
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun observeViewModel() {
        // Scoped to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // Every effect it receives goes through handleViewState.
        viewModel.saveState.events.observe(viewLifecycleOwner, Observer { handleViewState(it) })
    }

    private fun setupListeners() {
        with(binding) {
            icon.setOnClickListener(onCancelClick)
            actionButton.setOnClickListener(onSaveClick)
            searchInput.addTextChangedListener(StringTextWatcher {
                viewModel.dispatchViewAction(ListDestination.NamedList(it))
            })
            // Sends the current text once before any edit happens, so the view model starts from
            // what the field already holds, which may be an empty string.
            viewModel.dispatchViewAction(ListDestination.NamedList(searchInput.text.toString()))
        }
    }

    private val onCancelClick = View.OnClickListener {
        dismissSafely()
    }

    private val onSaveClick = View.OnClickListener {
        submitShoppingList()
    }

    private fun submitShoppingList() {
        // On save, the same text is sent again, this time paired with the screen args passed in
        // through newInstance.
        val action = ListDestination.ListWithArgs(binding.searchInput.text.toString(), args)
        viewModel.dispatchViewAction(action)
    }

    private fun handleViewState(effect: SaveViewState.SaveEffect) {
        when (effect) {
            is SaveViewState.SaveEffect.SaveSuccess -> {
                setResultAndDismiss(
                    effect.listName,
                    effect.listStatus,
                    getString(GroceriesStringKeys.groceries_shopping_save_success),
                    effect.listId
                )
            }
            is SaveViewState.SaveEffect.SaveFailed -> {
                // On failure, the result carries empty strings for the list name and id, with only
                // the status and an error message filled in.
                setResultAndDismiss(
                    "",
                    effect.listStatus,
                    getString(GroceriesStringKeys.groceries_shopping_save_error),
                    ""
                )
            }
            is SaveViewState.SaveEffect.ShowEmptyList -> setLoading(false)
            is SaveViewState.SaveEffect.ShowNonEmptyList -> setLoading(true)
            is SaveViewState.SaveEffect.SaveWithPage -> dismissWithResult(effect.listName, effect.pageId, effect.listId)
        }
    }

    /**
     * The dialog is dismissed and the back stack cleared before the comparator tab opens, so the
     * new screen is not placed on top of the old stack.
     */
    private fun dismissWithResult(listName: String, pageId: String, listId: String) {
        dismiss()
        navigator.clearBackStack()
        groceriesNavigator.openGroceriesShoppingListComparatorTabFragment(
            listDescription = listName,
            accessPoint = AccessPoint.HOME_GROCERIES,
            pageId = pageId,
            listId = listId
        )
    }

    /**
     * The ListResult is stored under the "CHECKOUT_ACTION_RESULT" extra and always reported as
     * RESULT_OK, even for a failed save. Callers have to read listStatus to tell the two apart.
     */
    private fun setResultAndDismiss(listName: String, listStatus: ListStatus, message: String, listId: String) {
        val intent = Intent().apply {
            putExtra("CHECKOUT_ACTION_RESULT", ListResult(listName, listStatus, message, listId))
        }
        val fragment = targetFragment
        if (fragment != null) {
            fragment.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                intent
            )
        } else {
            // Without a target fragment, deliver to the result receiver if one is set
            val callerFragment = targetFragment2
            // If either the caller fragment or the request code is null, no result is delivered,
            // but the dialog is still dismissed below.
            val callerRequestCode = requestCode
            if (callerFragment != null && callerRequestCode != null) {
                callerFragment.onActivityResult(
                    callerRequestCode.toInt(),
                    Activity.RESULT_OK,
                    intent
                )
            }
        }
        dismissSafely()
    }

    private fun setLoading(isLoading: Boolean) {
        with(binding) {
            actionButton.apply {
                this.isLoading = isLoading
                // isClickable follows isLoading, so the button is clickable only while loading is
                // true. ShowNonEmptyList therefore makes it clickable, and ShowEmptyList does the
                // opposite.
                isClickable = isLoading
            }
        }
    }

    companion object {

        /**
         * The args go into the fragment arguments bundle as a parcelable, so they are kept when
         * the fragment is recreated.
         */
        internal fun newInstance(shoppingDialogArgs: ShoppingListModelScreenArgs): ShoppingListSaveDialog {
            return ShoppingListSaveDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", shoppingDialogArgs)
                }
            }
        }
    }
}
