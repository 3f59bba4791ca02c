/*
 * Hosts the cart item list inside a checkout plugin view, wiring ItemsAdapter to the view model,
 * list spacing and swipe-to-remove. createBinding must run first, because it stores the lateinit
 * binding that the onboarding lambdas use to anchor their popups. Rows, swipes and onboarding
 * steps report through viewModel.sendViewAction, and onViewAction turns Retry, Confirm and Refresh
 * into adapter highlight and animation calls. Which onboarding handlers exist depends on whether
 * items are editable.
 */
package app.cart.presentation

import accessibility.isAccessibilityTouchExplorationEnabled
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cart.actions.EditItemClickAction
import app.cart.actions.ItemContextMenuAction
import app.cart.actions.RemoveItemSwipeAction
import app.cart.presentation.ItemsPluginUiModel.ItemUiModel
import app.checkout7.OnboardingDismisser
import app.feed.action.FeedAction.DismissAction
import app.ids2.CheckoutViewIds
import app.ids2.DimenIds
import app.popup.AnchoredPopup
import app.screen.details.OnboardingHandler
import app.items.swipe.ItemsSwipeHelper
import app.items.swipe.SwipeListener
import app.ui.bindingRootContext
import app.ui.spacing.LinearSpacingDecoration
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext2
import ui.binding4.ListContainerBinding

internal class ItemsPlugin(
    override val pluginContext: PluginContext2,
    override val viewModel: ItemsPluginViewModel,
    private val itemTouchHelper: ItemsSwipeHelper,
    private val setCheckoutOnBoardingAsDisplayed: OnboardingDismisser,
) : CheckoutPluginView<ItemsPluginViewModel, ItemAction>(), SwipeListener {

    /**
     * Assigned in createBinding; an onboarding lambda run before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ListContainerBinding
    private val adapter: ItemsAdapter = ItemsAdapter()

    private fun createItemDecoration(betweenItemsMargin: Int) =
        LinearSpacingDecoration(LinearSpacingDecoration.Orientation.VERTICAL, 0, betweenItemsMargin)

    private fun createDiscountSection(): ItemContextMenuAction =
        ItemContextMenuAction(setCheckoutOnBoardingAsDisplayed) {
            // onViewAction maps Retry to highlighting a row, and maps Confirm, sent when this
            // popup is dismissed, to clearing that highlight.
            viewModel.sendViewAction(ItemAction.Retry)
            AnchoredPopup(binding.bindingRootContext, CheckoutViewIds.checkout_items_context_menu_onboarding).apply {
                onDismissListener = { viewModel.sendViewAction(ItemAction.Confirm) }
            }.showRightBelow(binding.list)
        }

    private fun createServiceSection(): EditItemClickAction = EditItemClickAction(setCheckoutOnBoardingAsDisplayed) {
        AnchoredPopup(binding.bindingRootContext, CheckoutViewIds.checkout_items_edit_item_onboarding).showRightBelow(binding.list)
    }

    private fun createHeaderSection(): RemoveItemSwipeAction = RemoveItemSwipeAction(setCheckoutOnBoardingAsDisplayed) {
        viewModel.sendViewAction(ItemAction.Refresh)
    }

    private fun attachTouchHelper(view: RecyclerView) {
        // Swipe is not attached while touch exploration is on, leaving the list without swipe
        // removal.
        if (!pluginContext.applicationContext.isAccessibilityTouchExplorationEnabled()) {
            itemTouchHelper.attachToRecyclerView(view)
        }
    }

    private fun clearItemSwipe(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.clearView(viewHolder)
    }

    private fun observeState() {
        // Every emission of the summary ui model sends Back, for as long as the fragment view
        // lives.
        viewModel.summaryState.uiModel.observe(getParentFragment().viewLifecycleOwner) {
            viewModel.sendViewAction(ItemAction.Back)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding =
        ListContainerBinding.inflate(inflater, parent, false).apply {
            lifecycleOwner = getParentFragment().viewLifecycleOwner
            // Set before list.adapter so that menu holders created afterwards can read the limit
            // and send actions.
            adapter.viewModel = this@ItemsPlugin.viewModel
            // The header height dimension is reused as the vertical gap between rows.
            val headerHeight = bindingRootContext.resources.getDimensionPixelOffset(DimenIds.headerHeight)
            attachTouchHelper(list)
            list.addItemDecoration(createItemDecoration(headerHeight))
            list.itemAnimator = null
            list.adapter = adapter
            setViewModel(this@ItemsPlugin.viewModel)
            observeState()
        }.also {
            binding = it
        }

    override fun onReattach() {
        super.onReattach()
        // Registers this plugin again for swipe callbacks after each reattach.
        itemTouchHelper.setSwipeListener(this)
    }

    override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        val position = viewHolder.absoluteAdapterPosition
        // Only menu rows are expected to be swiped here; a category row at this position would
        // fail the cast.
        val item = adapter.currentList[position] as ItemUiModel.MenuItemUiModel
        // Resets the swiped row before the removal request is sent.
        clearItemSwipe(viewHolder)
        viewModel.sendViewAction(ItemAction.RemoveItem(item.localId, DismissAction))
    }

    override fun onViewAction(action: ItemAction) {
        // Only Retry, Confirm and Refresh reach the adapter; every other action is ignored by this
        // view.
        when (action) {
            is ItemAction.Retry -> adapter.onStateChanged(true)
            is ItemAction.Confirm -> adapter.onStateChanged(false)

            is ItemAction.Refresh -> adapter.onTriggered()
            is ItemAction.ItemDecrement, is ItemAction.EditItem,
            ItemAction.Dismiss, is ItemAction.ItemIncrement, is ItemAction.RemoveItem,
            is ItemAction.Back, is ItemAction.Cancel,
            -> {
            }
        }
    }

    override fun createHandlers(): List<OnboardingHandler> {
        // Editable carts get the context menu, edit and swipe onboarding in that order; otherwise
        // only the swipe one is shown.
        return if (viewModel.limit?.areItemsEditable == true) {
            listOf(
                createDiscountSection(),
                createServiceSection(),
                createHeaderSection(),
            )
        } else {
            listOf(createHeaderSection())
        }
    }

    override fun onBeforeBind() {
        viewModel.sendViewAction(ItemAction.Cancel)
    }
}
