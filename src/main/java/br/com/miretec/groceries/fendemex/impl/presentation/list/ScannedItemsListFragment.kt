/*
 * Shows the scanned items list, sending user intents to ScannedItemsViewModel as
 * ScannedItemsAction values and rendering what it publishes back. On view creation it wires clicks
 * and the adapter, requests a load, then observes two streams. The first, pendingActions, carries
 * one-shot commands that fill the list, show dialogs or navigate. The second, state, toggles list,
 * footer and button visibility. Both confirmation dialogs dispatch their action only from the
 * primary button; cancelling just dismisses.
 */
package br.com.miretec.groceries.fendemex.impl.presentation.list

import adapter.ScannedItemsAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding7.ScannedItemsBinding
import ui.dialog.createBottomDialog
import api.FendeMexNavigator
import resources.StringIds
import fendemex.list.ScannedItemUiModel
import fendemex.list.ScannedItemsAction
import fendemex.list.ScannedItemsViewModel
import fendemex.list.ScannedItemsViewState
import ui.snackbar.SnackBarView
import app.navigation11.BackHandlers
import app.ui.attrs.hideKeyboardInFragment

class ScannedItemsListFragment : BaseFragment(), ScannedItemsAdapter.Listener {

    /**
     * Back and close availability are delegated to this shared BackHandlers object rather than
     * decided in this fragment.
     */
    private val dispatcher: BackHandlers = BackHandlers

    /**
     * Resolved lazily on first access, so it is created only once the fragment first dispatches or
     * observes.
     */
    private val viewModel: ScannedItemsViewModel by lazy { getViewModel(ScannedItemsViewModel::class.java) }

    /**
     * Must be assigned before navigateToFendeMex runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fendeMexNavigator: FendeMexNavigator

    private val binding: ScannedItemsBinding by viewBinding {
        ScannedItemsBinding.inflate(layoutInflater)
    }

    /**
     * The fragment passes itself as the listener, so row remove taps arrive in
     * onItemRemoveClicked.
     */
    private val adapter by lazy { ScannedItemsAdapter(this) }

    companion object {
        fun newInstance(): ScannedItemsListFragment = ScannedItemsListFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the adapter and binding.viewModel are in place before any observer
        // callback uses them.
        bindListeners()
        viewModel.dispatchViewAction(ScannedItemsAction.LoadItemsAction)
        observeViewState()
        observeLoadingState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun isBackEnabled(): Boolean {
        return dispatcher.isBackEnabled()
    }

    override fun isCloseEnabled(): Boolean {
        return dispatcher.isCloseEnabled()
    }

    /**
     * A remove tap sends UpdateQuantityAction with the item's id and its adapter position; the
     * list only changes when the view model publishes new items.
     */
    override fun onItemRemoveClicked(item: ScannedItemUiModel, position: Int) {
        viewModel.dispatchViewAction(ScannedItemsAction.UpdateQuantityAction(item.id, position))
    }

    private fun bindListeners() {
        binding.loadingButton.setOnClickListener(::onPrimaryButtonClick)
        binding.scanButton.setOnClickListener(::onSecondaryButtonClick)
        binding.scannedItemsList.adapter = adapter
        binding.viewModel = viewModel.viewState
        binding.toolbar.backButton.setOnClickListener(::onCloseClick)
    }

    private fun onPrimaryButtonClick(view: View) {
        viewModel.dispatchViewAction(ScannedItemsAction.AddToCheckoutAction)
    }

    private fun onSecondaryButtonClick(view: View) {
        viewModel.dispatchViewAction(ScannedItemsAction.ContinueShoppingAction)
    }

    private fun onCloseClick(view: View) {
        navigator.navigateBack()
    }

    private fun observeViewState() {
        // Observers are tied to viewLifecycleOwner, so callbacks stop when the view is destroyed
        // and never touch a stale binding.
        viewModel.viewState.pendingActions.observe(viewLifecycleOwner, ::handleViewState)
    }

    private fun observeLoadingState() {
        val state = viewModel.viewState.state
        state.observe(viewLifecycleOwner, ::onLoadingStateChanged)
    }

    /**
     * Only SUCCESS passes true; EMPTY_LIST and every other state take the same false branch.
     */
    private fun onLoadingStateChanged(state: ScannedItemsViewState.ListState) {
        when (state) {
            ScannedItemsViewState.ListState.SUCCESS -> updateLoadingViews(true)
            ScannedItemsViewState.ListState.EMPTY_LIST -> updateLoadingViews(false)
            else -> updateLoadingViews(false)
        }
    }

    /**
     * With true, the list and header boundary are VISIBLE, the cart footer is GONE, and the button
     * state is true and clickable. With false, for example on EMPTY_LIST, the list and boundary
     * are GONE, the footer is VISIBLE, and the button is not clickable.
     */
    private fun updateLoadingViews(loading: Boolean) {
        binding.scannedItemsList.visibility = toVisibility(loading)
        binding.itemsHeader.boundaryEnd.visibility = toVisibility(loading)
        binding.itemsCart.footerLayout.visibility = toVisibility(!loading)
        binding.loadingButton.setButtonState(loading)
        binding.loadingButton.isClickable = loading
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take no layout space.
     */
    private fun toVisibility(showView: Boolean) = if (showView) View.VISIBLE else View.GONE

    /**
     * Maps each one-shot action to a single UI effect; loaded items are handed to the adapter
     * through submitList.
     */
    private fun handleViewState(state: ScannedItemsViewState.ListAction) {
        when (state) {
            is ScannedItemsViewState.ListAction.ItemsLoaded -> adapter.submitList(state.items)
            is ScannedItemsViewState.ListAction.ShowCoachMark -> showEmptyState()
            is ScannedItemsViewState.ListAction.LoadingState -> finishFendeMex()
            // NavigateBack opens the scan-item screen through fendeMexNavigator,
            // CheckoutUnavailable shows the remove-item dialog, and NavigateToCheckout shows the
            // clear-cart dialog.
            ScannedItemsViewState.ListAction.NavigateBack -> navigateToFendeMex()
            ScannedItemsViewState.ListAction.CheckoutUnavailable -> showRemoveItemDialog()
            ScannedItemsViewState.ListAction.NavigateToCheckout -> showClearCartDialog()
            ScannedItemsViewState.ListAction.ShowError -> showGenericError()
        }
    }

    /**
     * Only makes the header visible; nothing in this fragment hides it again.
     */
    private fun showEmptyState() {
        binding.emptyView.headerLayout.visibility = View.VISIBLE
    }

    private fun finishFendeMex() {
        // Hides the keyboard before navigating back so it does not stay open over the previous
        // screen.
        hideKeyboardInFragment()
        navigator.navigateBack()
        bagVisibility.updateVisibility()
    }

    private fun navigateToFendeMex() {
        fendeMexNavigator.openScanItem()
    }

    private fun showRemoveItemDialog() {
        createBottomDialog {
            title = getString(StringIds.removeItemAlertTitle)
            subtitle = getString(StringIds.removeItemAlertMessage)
            primaryButton {
                text = getString(StringIds.removeItemAlertPositiveButton)
                // Confirming dispatches ClearBagAction and then dismisses the dialog; cancel only
                // dismisses and dispatches nothing.
                listener = {
                    viewModel.dispatchViewAction(ScannedItemsAction.ClearBagAction)
                    it.dismiss()
                }
            }
            secondaryButton {
                text = getString(StringIds.cancel)
                listener = {
                    it.dismiss()
                }
            }
        }.show(parentFragmentManager)
    }

    private fun showClearCartDialog() {
        createBottomDialog {
            title = getString(StringIds.clearCartAlertTitle)
            subtitle = getString(StringIds.clearCartAlertMessage)
            primaryButton {
                text = getString(StringIds.clearCartAlertPositiveButton)
                // Confirming dispatches ShowLoadingAction before dismissing the dialog.
                listener = {
                    viewModel.dispatchViewAction(ScannedItemsAction.ShowLoadingAction)
                    it.dismiss()
                }
            }
            secondaryButton {
                text = getString(StringIds.clearCartAlertNegativeButton)
                listener = {
                    it.dismiss()
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Shows a top-aligned error snack bar on the root view and leaves the list state unchanged.
     */
    private fun showGenericError() {
        SnackBarView.show(
            context = requireContext(),
            message = getString(StringIds.scannedItemsGenericError),
            view = binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }
}
