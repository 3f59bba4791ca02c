/*
 * Shows a bottom sheet for picking a replacement for one grocery item from a carousel of
 * suggestions, with ways to search for another item or open an item's details. When the view is
 * created, it dispatches ShowSuggestions built from its arguments and observes two view model
 * streams. viewState rebinds the item image and rebuilds the carousel on each emission, while
 * events closes the sheet on Dismiss. Carousel callbacks become SuggestionSelected actions, or
 * they hide the sheet and open another screen with this fragment as target. That screen's result
 * arrives in onActivityResult, which shows the sheet again. Closing or cancelling posts RESULT_OK
 * to the fragment that opened this sheet.
 */
package br.com.miretec.groceries.replacements.presentation.dialog.replacementbyitem

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.trackers.ItemOrigin
import app.groceries.navigation.GroceriesSearchNavigator
import app.groceries4.GroceriesReplacementByItemDialogArgs
import app.groceries4.GroceriesReplacementByItemViewModel
import app.groceries4.ReplacementByItemState
import app.groceries4.ReplacementState
import app.replacement2.ReplacementByItemUiModel
import app.replacement2.ReplacementItemDetail
import app.groceries.databinding2.FooterActionsBinding as GroceriesReplacementByItemDialogBinding
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import dish.ui.DishImageLoader
import grocery.alrenix.ReplacementCarouselAdapter
import grocery.alrenix.ReplacementCarouselAdapter.CarouselListener
import grocery.replacement.ReplacementNavigator
import app.ui.attrs.ClipboardUtils
import javax.inject.Inject
import validation.provideArgs

class GroceriesReplacementByItemDialog : BaseBottomSheetDialogFragment(), CarouselListener {

    @Inject
    lateinit var replacementsNavigator: ReplacementNavigator

    @Inject
    lateinit var groceriesSearchNavigator: GroceriesSearchNavigator

    private val screenArgs: GroceriesReplacementByItemDialogArgs by provideArgs()

    private val viewModel: GroceriesReplacementByItemViewModel by lazy { getViewModel(GroceriesReplacementByItemViewModel::class.java) }

    private val binding by viewBinding { _: GroceriesReplacementByItemDialog ->
        GroceriesReplacementByItemDialogBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Giving the footer the view model's state lets the layout bind to it directly. This
            // is also the first access of the lazy viewModel, if nothing touched it before.
            footerItem = viewModel.state
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    private fun bindReplaceableItem(uiModel: ReplacementByItemUiModel) {
        binding.apply {
            DishImageLoader(infoAction.icon).loadImage(uiModel.replaceableItem.imageUrl, true)
            // A new adapter is attached on every view state, so the carousel is rebuilt from the
            // latest suggestions and selection each time.
            primaryLink.itemsList.adapter = createAdapter(uiModel)
        }
    }

    private fun createAdapter(
        uiModel: ReplacementByItemUiModel
    ): ReplacementCarouselAdapter {
        val originalItem = uiModel.replaceableItem
        // The adapter takes a list, so a single selected suggestion is wrapped; with no selection
        // it gets an empty list.
        val selectedSuggestion =
            uiModel.selectedSuggestion?.let { listOf(it) }

        // The current selection goes in through the constructor, while the suggestions list is
        // submitted afterwards.
        return ReplacementCarouselAdapter(
            this,
            originalItem = originalItem,
            replaceList = selectedSuggestion.orEmpty()
        ).apply {
            submitList(uiModel.suggestions)
        }
    }

    private fun sendResultToTarget() {
        // Sends a bare RESULT_OK and skips silently when either the target or the request code is
        // null.
        val fragment = targetFragment2
        val requestCode = requestCode
        if (fragment != null && requestCode != null) {
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, null)
        }
    }

    private fun handleReplacementResult(intent: Intent?) {
        // A missing intent, missing extras or absent replacement_item drops the result silently. A
        // found item is always sent as a selection, with isSelecting true.
        intent
            ?.extras
            ?.getParcelable<ReplacementItemDetail?>("replacement_item")
            ?.let { selectedReplacementItem ->
                viewModel.dispatchViewAction(ReplacementState.SuggestionSelected(selectedReplacementItem, true))
            }
    }

    private fun initView() {
        bindClickListeners()
        val cartId = screenArgs.cartId
        val accessPoint = screenArgs.accessPoint
        val aisleType = screenArgs.aisleType
        val replaceableItem = screenArgs.replaceableItem
        val suggestions = screenArgs.suggestions
        // All of the carousel's content comes from this one action, so the arguments must hold the
        // replaceable item and its suggestions before the view is created.
        viewModel.dispatchViewAction(
            ReplacementState.ShowSuggestions(
                replaceableItem = replaceableItem,
                suggestions = suggestions,
                cartId = cartId,
                accessPoint = accessPoint,
                aisleType = aisleType
            )
        )
    }

    private fun onClose() {
        sendResultToTarget()
        dismissSafely()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        super.onCreateDialog(savedInstanceState).apply {
            setDialogStateToExpanded(ClipboardUtils.getDialogHeight(context))
        }

    override fun onRequestSearchAnotherItem(replacementItemDetailUiModel: ReplacementItemDetail, position: Int) {
        // The sheet is hidden, not dismissed, so this fragment stays alive as the target and
        // onActivityResult can show it again.
        setDialogVisible(false)
        groceriesSearchNavigator.openReplacementSearchScreen(
            targetFragment = this,
            requestCode = 2325,
            tag = "replacement",
            merchantUuid = replacementItemDetailUiModel.merchantUuid,
            bagType = position,
            replaceableItemName = replacementItemDetailUiModel.name,
            replaceableItemId = replacementItemDetailUiModel.itemId.orEmpty()
        )
    }

    override fun onExchangeConfirmed(
        replacementItemDetailUiModel: ReplacementItemDetail,
        originalItem: ReplacementItemDetail?,
        itemId: String,
        selected: Boolean,
        replacementPosition: Int,
        replaceableItemPosition: Int
    ) {
        viewModel.dispatchViewAction(
            ReplacementState.SuggestionSelected(
                suggestion = replacementItemDetailUiModel,
                isSelecting = !selected
            )
        )
    }

    override fun onItemDetail(
        itemId: String,
        replaceableItemId: String,
        replaceableItemName: String,
        replaceableItemPosition: Int,
        origin: ItemOrigin,
        itemSuggestionId: String,
        itemSuggestionPosition: Int?
    ) {
        setDialogVisible(false)
        // The replaceable item's merchant, id and name come from the dialog's arguments, and
        // origin is always CAROUSEL.
        replacementsNavigator.openReplacementDetailsScreen(
            this,
            screenArgs.replaceableItem.merchantUuid,
            itemId = itemSuggestionId,
            replaceableItemId = screenArgs.replaceableItem.itemId.orEmpty(),
            replaceableItemName = screenArgs.replaceableItem.name,
            replaceableItemPosition = replaceableItemPosition,
            origin = ItemOrigin.CAROUSEL,
            itemSuggestionId = itemSuggestionId,
            itemSuggestionPosition = itemSuggestionPosition,
            shouldShowBridaNix = false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The sheet is shown again for any request code, including ones that carry no replacement
        // result.
        setDialogVisible(true)
        // Both the search screen and the details screen hand back the chosen replacement item
        when (requestCode) {
            2325 -> handleReplacementResult(data)
            2326 -> handleReplacementResult(data)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // The view model is reset to Idle before the target is told, so the next display starts
        // from a clean state.
        viewModel.dispatchViewAction(ReplacementState.Idle)
        sendResultToTarget()
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeReplaceableItem()
        observeUiState()
    }

    private fun observeUiState() {
        viewModel.state.events.observe(viewLifecycleOwner) { uiState ->
            handleUiState(uiState)
        }
    }

    private fun handleUiState(uiModel: ReplacementByItemState.Action) {
        // Only Dismiss closes the sheet; every other event is ignored.
        when (uiModel) {
            is ReplacementByItemState.Action.Dismiss -> onClose()
            else -> Unit
        }
    }

    private fun observeReplaceableItem() {
        viewModel.state.viewState.observe(viewLifecycleOwner) { uiModel ->
            handleReplaceableItem(uiModel)
        }
    }

    private fun handleReplaceableItem(uiModel: ReplacementByItemUiModel) {
        bindReplaceableItem(uiModel)
    }

    private fun bindClickListeners() {
        binding.button.setOnClickListener(::handleCloseClick)
    }

    private fun handleCloseClick(view: View) {
        // The button does not close the sheet itself: it dispatches Loading, and closing then
        // depends on a Dismiss event arriving on events.
        viewModel.dispatchViewAction(ReplacementState.Loading)
    }

    private fun setDialogVisible(visible: Boolean) {
        // If the fragment has no dialog, this does nothing. hide keeps the dialog instance so show
        // can restore it.
        dialog?.apply {
            if (visible) show() else hide()
        }
    }

    companion object
}
