/*
 * Shows the items of an order that can be replaced and sends each user action to
 * GroceriesReplacementItemsViewModel as a ReplacementAction. It then reacts to the
 * ReplacementEvent values that the view model emits by navigating, showing snackbars or bottom
 * dialogs, or enabling the toolbar. The layout binding receives the view model's viewState and
 * this fragment as toolbarState. onViewCreated sets up the adapter, the toolbar callbacks and the
 * observers, then dispatches the first load. Results from the search and details screens come back
 * through onActivityResult and go to the view model, and most actions carry screenArgs.orderId.
 */
package br.com.miretec.groceries.replacements.presentation

import app.analytics.trackers.ItemOrigin
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import validation.ArgsProvider.Companion.fragmentArgs
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.groceries.replacements.impl.R
import app.groceries.databinding2.GroceriesReplacementsBaseBinding as GroceriesReplacementItemsFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callbacks2.CompletionListener
import grocery.alrenix.ReplaceableItemsAdapter
import grocery.alrenix.ReplacementCarouselAdapter
import dialog.simpleBottomDialog
import extensions.updateHeight
import shoppinglist.navigation2.GroceriesNavigator
import app.replacement2.ReplacementItemDetail
import javax.inject.Inject
import grocery.replacement.ReplacementNavigator
import util.numeric.toIntOrZero
import app.groceries.replacement.GroceriesReplacementItemsArgs
import app.groceries.replacement.GroceriesReplacementItemsViewModel
import app.groceries.replacement.ReplacementAction
import app.groceries.replacement.ReplacementViewModel.ReplacementEvent
import app.groceries.navigation.GroceriesSearchNavigator
import ui.snackbar.SnackBarView
import app.restaurant.menu.BackHandlers
import app.navigation11.DialogCallbacks

/**
 * Serves as the carousel adapter's listener for suggestion picks, search requests and item
 * details, as the CompletionListener through onComplete, and as a DialogCallbacks.
 */
class GroceriesReplacementItemsFragment : BaseFragment(), ReplacementCarouselAdapter.CarouselListener, CompletionListener,
    DialogCallbacks {

    @Inject
    lateinit var replacementsNavigator: ReplacementNavigator

    @Inject
    lateinit var groceriesNavigator: GroceriesNavigator

    @Inject
    lateinit var groceriesSearchNavigator: GroceriesSearchNavigator

    /**
     * Toolbar and bottom bar visibility below are read from this shared BackHandlers object
     * instead of being fixed per screen.
     */
    private val backHandlers = BackHandlers
    /**
     * Lazy, so the view model is created on first use, which can be inside the binding initializer
     * below.
     */
    private val viewModel: GroceriesReplacementItemsViewModel by lazy { getViewModel(GroceriesReplacementItemsViewModel::class.java) }
    private val screenArgs: GroceriesReplacementItemsArgs by fragmentArgs()
    /**
     * Inflated on first access, which happens in onCreateView through binding.root, so
     * viewLifecycleOwner is used there.
     */
    private val binding: GroceriesReplacementItemsFragmentBinding by viewBinding { _: GroceriesReplacementItemsFragment ->
        GroceriesReplacementItemsFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@GroceriesReplacementItemsFragment.viewModel.viewState
            toolbarState = this@GroceriesReplacementItemsFragment
        }
    }

    /**
     * Last value received from a ToggleEvent; it stays false until the first such event arrives.
     */
    private var toggleEnabled = false

    override val isToolbarVisible: Boolean get() = backHandlers.isToolbarVisible
    override val isBottomBarVisible: Boolean get() = backHandlers.isBottomBarVisible

    /**
     * Has a side effect: when toggleEnabled is true, each call dispatches RetryAction for the
     * order before returning true. When it is false, the call only returns false.
     */
    override fun isEnabled2(): Boolean {
        toggleEnabled.takeIf { it }?.run {
            dispatchRetry()
        }
        return toggleEnabled
    }

    /**
     * Completion is turned into a DismissAction for the current order.
     */
    override fun onComplete() {
        viewModel.dispatchViewAction(ReplacementAction.DismissAction(screenArgs.orderId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The suggestions flag is read once here, so a later change in the view model does not
            // reach an adapter that already exists.
            content.recyclerView.adapter =
                ReplaceableItemsAdapter(
                    this@GroceriesReplacementItemsFragment,
                    this@GroceriesReplacementItemsFragment.viewModel.isSuggestionsEnabled()
                )
            with(toolbarReplacements) {
                // The toolbar is given a prepared LoadItemsAction and the view model, so it can
                // dispatch the action itself.
                setCallbackItemReplacement(ReplacementAction.LoadItemsAction(screenArgs.orderId))
                setViewActionReplacement(this@GroceriesReplacementItemsFragment.viewModel)
            }
        }
        // All observers and click listeners are set up in this method; the observers are
        // registered before loadItems sends the first ReplaceItemsAction.
        observeEvents()
        loadItems()
        setupToolbarRetry()
        setupRetryButton()
        observeDismissed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 2325: search screen, 2326: details screen, 2327: close this screen
        when (requestCode) {
            // Search results and details results are parsed the same way; resultCode is not
            // checked for any request code.
            2325 -> handleReplacementResult(data)
            2326 -> handleReplacementResult(data)
            // Any result for 2327 closes this screen, with or without data.
            2327 -> popCurrentFragment()
        }
    }

    /**
     * Adds the orderId to the carousel arguments and passes them all through in a single
     * SuggestionSelectedAction.
     */
    override fun onExchangeConfirmed(
        replacementItemDetailUiModel: ReplacementItemDetail,
        itemSelect: ReplacementItemDetail?,
        itemId: String,
        itemSelected: Boolean,
        itemListPosition: Int,
        itemSuggestionPosition: Int
    ) {
        viewModel.dispatchViewAction(
            ReplacementAction.SuggestionSelectedAction(
                replacementItemDetailUiModel,
                itemSelect,
                screenArgs.orderId,
                itemId,
                itemSelected,
                itemListPosition,
                itemSuggestionPosition
            )
        )
    }

    /**
     * Records the selection in the view model first, then opens search with request code 2325, so
     * the chosen item returns through onActivityResult to handleReplacementResult. A null itemId
     * is sent as an empty string in both calls.
     */
    override fun onRequestSearchAnotherItem(
        replacementItemDetailUiModel: ReplacementItemDetail,
        position: Int
    ) {
        viewModel.dispatchViewAction(
            ReplacementAction.SelectItemAction(
                screenArgs.orderId,
                replacementItemDetailUiModel.itemId.orEmpty(),
                position
            )
        )
        groceriesSearchNavigator.openReplacementSearchScreen(
            this,
            2325,
            "replacement",
            screenArgs.merchantUuid,
            position,
            replacementItemDetailUiModel.name,
            replacementItemDetailUiModel.itemId.orEmpty(),
            screenArgs.orderId
        )
    }

    /**
     * Only dispatches an action; the details screen opens later, and only if a BridaNixEvent
     * reaches observeEvents.
     */
    override fun onItemDetail(
        itemId: String,
        replaceableItemId: String,
        replaceableItemName: String,
        replaceableItemPosition: Int,
        origin: ItemOrigin,
        itemSuggestionId: String,
        itemSuggestionPosition: Int?
    ) = viewModel.dispatchViewAction(
        ReplacementAction.SuggestionReplacedAction(
            itemId,
            replaceableItemId,
            replaceableItemName,
            replaceableItemPosition,
            origin,
            itemSuggestionId,
            itemSuggestionPosition
        )
    )

    /**
     * Does nothing if the intent, its extras or the "replacement_item" parcelable is missing. A
     * missing position reads as 0, and a missing or wrongly typed origin becomes ItemOrigin.NONE.
     * For example, extras holding only replacement_item give position 0 and origin NONE.
     */
    private fun handleReplacementResult(intent: Intent?) {
        intent?.extras?.let {
            val replacementItemDetail = it.getParcelable<ReplacementItemDetail>("replacement_item") ?: return@let
            val position = it.getInt("replaceable_item_position").toIntOrZero()
            val origin = it.getSerializable("origin") as? ItemOrigin
            viewModel.onReplacementItemClicked(replacementItemDetail, position, screenArgs.orderId, origin ?: ItemOrigin.NONE)
        }
    }

    /**
     * Passes the whole screenArgs, not only the orderId.
     */
    private fun loadItems() = viewModel.dispatchViewAction(ReplacementAction.ReplaceItemsAction(screenArgs))

    /**
     * The action is dispatched before the dialog is dismissed, so the choice reaches the view
     * model even while the dialog is closing.
     */
    private fun dispatchDialogAction(dialog: SimpleBottomDialog, action: ReplacementAction) {
        viewModel.dispatchViewAction(action)
        dialog.dismiss()
    }

    private fun dispatchSavingState(dialog: SimpleBottomDialog, enable: Boolean) {
        viewModel.dispatchViewAction(ReplacementAction.SavingStateAction(enable))
        dialog.dismiss()
    }

    private fun observeEvents() {
        // Observed with viewLifecycleOwner, so events stop reaching this fragment once its view is
        // destroyed.
        viewModel.viewState.events.observe(viewLifecycleOwner, {
                when (it) {
                    is ReplacementEvent.OrderSelectedEvent -> openReplacementSelection(it)
                    is ReplacementEvent.BridaNixEvent -> openReplacementDetails(it)
                    is ReplacementEvent.ErrorEvent -> showSnackBar(it.message, SnackBarView.SnackBarType.SUCCESS)
                    is ReplacementEvent.DoneEvent -> popCurrentFragment()
                    is ReplacementEvent.BackEvent -> showReplacementDialog()
                    is ReplacementEvent.RetryEvent -> showSuggestionDialog()
                    is ReplacementEvent.ReloadEvent -> showSnackBar(getString(R.string.groceries_replacement_items_try_again), SnackBarView.SnackBarType.ERROR)
                    is ReplacementEvent.DismissEvent -> showSnackBar(getString(R.string.groceries_replacement_items_not_accept_suggestions), SnackBarView.SnackBarType.ERROR)
                    is ReplacementEvent.ToggleEvent -> {
                        // The field and the toolbar flag are set together, so isEnabled2 and the
                        // toolbar show the same state.
                        toggleEnabled = it.enable
                        binding.toolbarReplacements.setEnabledFlag(it.enable)
                    }
                    is ReplacementEvent.CloseEvent -> {
                        replacementsNavigator.openReplacementProductsInformationDialog(
                            getString(R.string.groceries_replacement_items_information_title),
                            getString(R.string.groceries_replacement_items_information_sub_title),
                            true
                        )
                    }
                }
            })
    }

    private fun openReplacementDetails(event: ReplacementEvent.BridaNixEvent) {
        // This fragment is passed as targetFragment, and the arguments come from both the event
        // and screenArgs.
        replacementsNavigator.openReplacementDetailsScreen(
            targetFragment = this,
            merchantUuid = screenArgs.merchantUuid,
            orderId = screenArgs.orderId,
            itemId = event.itemId,
            replaceableItemId = event.replaceableItemId,
            replaceableItemName = event.replaceableItemName,
            replaceableItemPosition = event.replaceableItemPosition,
            origin = event.origin,
            itemSuggestionId = event.itemSuggestionId,
            itemSuggestionPosition = event.itemSuggestionPosition,
            merchantType = screenArgs.merchantType,
            shouldShowBridaNix = event.shouldShowBridaNix
        )
    }

    private fun observeDismissed() {
        // Only a true value acts, setting the list height to 270. A false value does nothing, so
        // an earlier height change stays in place.
        viewModel.viewState.dismissed.observe(viewLifecycleOwner) {
            it.takeIf { state -> state }?.run {
                binding.content.recyclerView.updateHeight(270)
            }
        }
    }

    private fun setupRetryButton() = with(binding) {
        // This button dispatches ConfirmAction, while the toolbar icon below dispatches
        // RetryAction.
        buttonLoadRetry.setOnClickListener {
            this@GroceriesReplacementItemsFragment.viewModel.dispatchViewAction(ReplacementAction.ConfirmAction(screenArgs.orderId))
        }
    }

    private fun setupToolbarRetry() = with(binding.toolbarReplacements) {
        // Goes through the same RetryAction path that isEnabled2 takes when toggleEnabled is true.
        iconView.setOnClickListener {
            dispatchRetry()
        }
    }

    private fun showSnackBar(message: String, type: SnackBarView.SnackBarType) {
        // Shown at the top of this fragment's view; requireContext throws if the fragment is not
        // attached.
        SnackBarView.show(
            context = requireContext(),
            message = message,
            parentView = view,
            type = type,
            gravity = Gravity.TOP
        )
    }

    /**
     * Confirm dispatches SavingStateAction(true) and decline dispatches SavingStateAction(false);
     * each button also dismisses the dialog.
     */
    private fun showSuggestionDialog() {
        simpleBottomDialog {
            setTitle(getString(R.string.suggestion_dialog_title))
            setSubtitle(getString(R.string.suggestion_dialog_subtitle))
            positiveButton {
                setText(getString(R.string.groceries_suggestion_references_dialog_confirm))
                setListener {
                    dispatchSavingState(it, enable = true)
                }
            }
            negativeButton {
                setText(getString(R.string.groceries_suggestion_references_dialog_decline))
                setListener {
                    dispatchSavingState(it, enable = false)
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * The positive (confirm) button dispatches CancelAction and the negative (review change)
     * button dispatches SubmitAction, each for the current order.
     */
    private fun showReplacementDialog() {
        simpleBottomDialog {
            setTitle(getString(R.string.replacement_dialog_title))
            setSubtitle(getString(R.string.replacement_dialog_subtitle))
            positiveButton {
                setText(getString(R.string.groceries_replacement_items_confirm_button))
                setListener {
                    dispatchDialogAction(it, ReplacementAction.CancelAction(screenArgs.orderId))
                }
            }
            negativeButton {
                setText(getString(R.string.groceries_replacement_items_review_change_button))
                setListener {
                    dispatchDialogAction(it, ReplacementAction.SubmitAction(screenArgs.orderId))
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Used by both the toolbar icon and isEnabled2.
     */
    private fun dispatchRetry() = viewModel.dispatchViewAction(ReplacementAction.RetryAction(screenArgs.orderId))

    /**
     * The orderId and userId come from the event, not from screenArgs.
     */
    private fun openReplacementSelection(event: ReplacementEvent.OrderSelectedEvent) {
        replacementsNavigator.openReplacementSelection(
            this,
            event.orderId,
            event.userId
        )
    }

    companion object {
        /**
         * Stores the args as a Parcelable under a fixed key in the arguments bundle; screenArgs
         * reads them back lazily through fragmentArgs.
         */
        fun newInstance(groceriesReplacementItemsFragmentArgs: GroceriesReplacementItemsArgs) =
            GroceriesReplacementItemsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", groceriesReplacementItemsFragmentArgs)
                }
            }
    }
}
