/*
 * Shows a list of items for an order being edited, driven by ItemSummaryViewModel and the
 * ItemSummaryArgs in the fragment's arguments. On view creation the fragment binds the view state
 * and fills the list through GroceryItemAdapter. It wires both toolbar error-state buttons, sends
 * Initialize built from four ids in the args and then observes events. Opening details goes
 * through MellaRaRouter, and a removal event shows a dialog whose reference is kept in
 * loadingDialog. A success or error event dismisses that dialog and shows a top snackbar. Success
 * also navigates back when its dismissScreen flag is set.
 */
package br.com.miretec.mellara.presentation.itemsummary.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.grocery.aisle.GroceryItemAdapter
import app.itemsummary.ItemSummaryAction
import app.itemsummary.ItemSummaryViewParams
import app.itemsummary.ItemSummaryViewState
import app.core.viewmodel.ItemSummaryViewModel
import app.mellara.navigation.MellaRaRouter
import summary.args.ItemSummaryArgs
import br.com.miretec.toolkit.context
import br.com.miretec.core.base.BaseFragment
import ui.binding5.BaseItemsListBinding as OrderEditItemSummaryFragmentBinding
import br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimpleLoadingDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import app.navigation11.BackHandlers
import ui.snackbar.SnackBarView
import validation.argsProvider

class ItemSummaryFragment : BaseFragment(), screen.ScreenState {

    // Back navigation is delegated to the shared default handler.
    private val backHandlers = BackHandlers

    private val args: ItemSummaryArgs by argsProvider()
    private val viewModel: ItemSummaryViewModel by lazy {
        getViewModel(ItemSummaryViewModel::class.java)
    }
    private val binding: OrderEditItemSummaryFragmentBinding by viewBinding {
        OrderEditItemSummaryFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Must be assigned from outside before an OpenItemDetails event arrives;
     * handleNavigationAction reads it, and reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mellaRaNavigator: MellaRaRouter

    /**
     * Null until the first removal dialog is shown; each show replaces the reference, and
     * dismissLoadingDialog does nothing while it is null.
     */
    private var loadingDialog: OrderEditSimpleLoadingDialog? = null

    /**
     * Built lazily on first use in setupAdapter. A remove click on a row sends Close without the
     * row, while a normal click sends OnItemClicked with the clicked value.
     */
    private val adapter by lazy {
        GroceryItemAdapter(
            onRemoveItemClicked = { viewModel.dispatchViewAction(ItemSummaryAction.Close) },
            onClick = { viewModel.dispatchViewAction(ItemSummaryAction.OnItemClicked(it)) }
        )
    }

    companion object Factory {
        fun newInstance(itemSummaryArgs: ItemSummaryArgs): ItemSummaryFragment {
            val args = Bundle()
            args.putParcelable("ifood:fragment:arg", itemSummaryArgs)

            val fragment = ItemSummaryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun dispatchAction(action: ItemSummaryViewState.ItemSummaryEvent) {
        when (action) {
            is ItemSummaryViewState.ItemSummaryEvent.OpenItemDetails -> handleNavigationAction(action)
            is ItemSummaryViewState.ItemSummaryEvent.ShowRemoveItemDialog -> showLoadingDialog(action)
            is ItemSummaryViewState.ItemSummaryEvent.ShowRemoveItemSuccess -> showCommunicationAction(
                action
            )
            is ItemSummaryViewState.ItemSummaryEvent.ShowRemoveItemError -> showErrorAction(action)
        }
    }

    /**
     * The error-state and connection-error-state buttons both send the same Back action.
     */
    private fun onFirstButtonClicked(view: View) {
        viewModel.dispatchViewAction(ItemSummaryAction.Back)
    }

    private fun onSecondButtonClicked(view: View) {
        viewModel.dispatchViewAction(ItemSummaryAction.Back)
    }

    /**
     * The dialog's primary button sends Refresh and its secondary button sends Dismiss; any choice
     * the user makes reaches the view model only as these actions.
     */
    private fun showLoadingDialog(dialog: ItemSummaryViewState.ItemSummaryEvent.ShowRemoveItemDialog) {
        loadingDialog = OrderEditSimpleLoadingDialog.show(
            parentFragmentManager,
            dialog.dialogValues,
            onPrimaryClick = {
                viewModel.dispatchViewAction(ItemSummaryAction.Refresh)
            },
            onSecondaryClick = {
                viewModel.dispatchViewAction(ItemSummaryAction.Dismiss)
            }
        )
    }

    /**
     * The dialog is dismissed first so the snackbar is not shown under it; the event's description
     * is used when non-null, otherwise its messageRes string.
     */
    private fun showErrorAction(action: ItemSummaryViewState.ItemSummaryEvent.ShowRemoveItemError) {
        dismissLoadingDialog()
        SnackBarView.show(
            context = requireContext(),
            message = action.description ?: binding.context.getString(action.messageRes),
            anchorView = binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    private fun showCommunicationAction(action: ItemSummaryViewState.ItemSummaryEvent.ShowRemoveItemSuccess) {
        dismissLoadingDialog()
        SnackBarView.show(
            context = requireContext(),
            message = binding.context.getString(action.titleRes),
            anchorView = binding.root,
            type = SnackBarView.SnackBarType.COMMUNICATION,
            gravity = Gravity.TOP
        )
        // The success snackbar is anchored to this fragment's root, and it is shown before a
        // possible back navigation.
        if (action.dismissScreen) {
            navigator.navigateBack()
        }
    }

    private fun observeActions() {
        viewModel.viewState.events.observe(viewLifecycleOwner) {
            dispatchAction(it)
        }
    }

    private fun setClickListeners() {
        binding.toolbar.errorState.button.setOnClickListener(::onFirstButtonClicked)
        binding.toolbar.connectionErrorState.button.setOnClickListener(::onSecondButtonClicked)
    }

    /**
     * Unlike the detail screen, Initialize is sent in dispatchArgs before observeActions registers
     * the event observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel.viewState)
        }
        bindFragmentToBinding()
        setupAdapter()
        setClickListeners()
        dispatchArgs()
        observeActions()
    }

    private fun dispatchArgs() {
        // The four ids are copied from the args in order: order uuid, patch id, patch request
        // change id and item id.
        viewModel.dispatchViewAction(
                ItemSummaryAction.Initialize(
                    ItemSummaryViewParams(
                        args.orderUuid,
                        args.patchId,
                        args.patchRequestChangeId,
                        args.itemId
                    )
                )
            )
    }

    private fun handleNavigationAction(navigate: ItemSummaryViewState.ItemSummaryEvent.OpenItemDetails) {
        // Passes the event's ids through unchanged; the third value comes from the event's
        // patchRequestId.
        mellaRaNavigator.showItemDetail(
            navigate.orderUuid,
            navigate.patchId,
            navigate.patchRequestId,
            navigate.itemId
        )
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissSafely()
    }

    private fun bindFragmentToBinding() {
        // Exposes the fragment to the layout through the itemListener variable.
        binding.itemListener = this
    }

    private fun setupAdapter() {
        binding.itemsList.setAdapter(adapter)
    }

    override fun handleBackPressed(): Boolean = backHandlers.handleBackPressed()

    override fun handleUpPressed(): Boolean = backHandlers.handleUpPressed()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
}
