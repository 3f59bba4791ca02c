/*
 * Displays the cart list with two row kinds: category rows bound through a data-binding handler,
 * and menu item rows that carry quantity actions, a long-press popup menu and highlight effects.
 * ListAdapter diffs submitted lists with ItemDiffCallback, getItemViewType picks the holder kind,
 * and onBindViewHolder casts the item to match that kind. The viewModel must be assigned before
 * holders are created, because menu holders read it at construction for the long-press rule, and
 * every popup click or bind sends actions to it. The onStateChanged and onTriggered hooks are
 * written by menu holders, so the host drives highlight and animation through the adapter.
 */
package app.cart.presentation

import accessibility.isAccessibilityTouchExplorationEnabled
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.presentation.ItemsPluginUiModel.ItemUiModel
import androidx.core.content.ContextCompat as DrawableResolver
import app.feed.action.FeedAction.OpenAction as ContextMenuRemoveAction
import app.feed.action.FeedActionResult.FeedActionFailure
import app.feed.action.FeedActionResult.FeedActionSuccess
import app.ids2.DrawableRes
import app.ids2.StringIds
import app.ui.bindingRootContext
import app.ui.itemtags.ItemTagAdapter
import br.com.miretec.designsystem.toPx
import ui.binding4.DonationFragmentBinding
import ui.binding4.GuidelineBinding
import ui.binding4.TitleSubtitleBinding

internal class ItemsAdapter :
    ListAdapter<ItemsPluginUiModel.ItemUiModel, ItemsAdapter.BaseItemViewHolder>(
        ItemDiffCallback,
    ) {

    /**
     * Holders read this when they run; while it is null, holders built at that time get no long
     * press, and actions sent from rows do nothing through the safe calls.
     */
    var viewModel: ItemsPluginViewModel? = null

    /**
     * Replaced in each MenuItemViewHolder init, so calls reach only the most recently created menu
     * holder; true highlights its row and false clears it.
     */
    var onStateChanged: (Boolean) -> Unit = {}
    /**
     * Also overwritten in each menu holder init; invoking it starts that holder's caption
     * animation.
     */
    var onTriggered: () -> Unit = {}

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ItemUiModel.CategoryItemUiModel -> CATEGORY_ITEM
        is ItemUiModel.MenuItemUiModel -> MENU_ITEM
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> holder.bind(getItem(position) as ItemUiModel.CategoryItemUiModel)
            is MenuItemViewHolder -> holder.bindItem(getItem(position) as ItemUiModel.MenuItemUiModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        // Any view type other than CATEGORY_ITEM builds a menu item holder.
        return if (viewType == CATEGORY_ITEM) {
            CategoryViewHolder(GuidelineBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            MenuItemViewHolder(DonationFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemId(position: Int): Long {
        // Uses the same localId that ItemDiffCallback matches, so a row keeps its id across list
        // updates.
        return getItem(position).localId.toLong()
    }

    inner class CategoryViewHolder(
        private val binding: GuidelineBinding,
    ) : BaseItemViewHolder(binding.root) {

        fun bind(item: ItemsPluginUiModel.ItemUiModel.CategoryItemUiModel) {
            binding.setHandler(item)
        }
    }

    inner class MenuItemViewHolder(
        val binding: DonationFragmentBinding,
    ) : BaseItemViewHolder(binding.root) {

        /**
         * Inflated on the first long press and reused by every popup this holder creates
         * afterwards; click listeners are rebound to each new popup.
         */
        private val popupBinding: TitleSubtitleBinding by lazy {
            TitleSubtitleBinding.inflate(LayoutInflater.from(binding.bindingRootContext), binding.contentLayout, false)
        }

        private fun createPopup(view: View): PopupWindow {
            val popup = PopupWindow(view.context).apply {
                contentView = popupBinding.root
                setOutsideTouchable(true)
                setFocusable(true)
                setBackgroundDrawable(DrawableResolver.getDrawable(view.context, DrawableRes.popupBackground))
            }
            // The listeners capture this popup, so each option click dismisses the window that was
            // actually shown.
            bindPopupActions(popup)
            return popup
        }

        init {
            with(binding) {
                recyclerView.adapter = ItemTagAdapter()
                // Runs once per holder at creation, so the editable and accessibility checks use
                // the state at that moment, not at bind time.
                setupLongClick()
                bindStateListener()
                bindClearCallback()
            }
        }

        private fun setupLongClick() {
            with(binding) {
                // No long press while touch exploration is on; ItemsPlugin skips swipe under the
                // same condition.
                if (!bindingRootContext.isAccessibilityTouchExplorationEnabled()) {
                    if (viewModel?.limit?.areItemsEditable == true) {
                        contentLayout.setOnLongClickListener { view -> view.onLongPress() }
                    }
                }
            }
        }

        private fun View.onLongPress(): Boolean {
            viewModel?.sendViewAction(ItemAction.Dismiss)
            // Shown at the end edge, shifted up so it overlaps the pressed view
            createPopup(this).showAsDropDown(this, 2, -height, Gravity.END)
            // Returning true consumes the long click, so no normal click follows it.
            return true
        }

        private fun bindPopupActions(popupWindow: PopupWindow) {
            with(popupBinding) {
                subtitleText.setOnClickListener { view -> subtitleText.onFirstOptionClick(popupWindow, view) }
                titleText.setOnClickListener { view -> titleText.onSecondOptionClick(popupWindow, view) }
            }
        }

        private fun View.onFirstOptionClick(popupWindow: PopupWindow, view: View) {
            // pluginState is set by bindItem; before the first bind this returns early and leaves
            // the popup open.
            val uiModel = binding.pluginState ?: return
            viewModel?.sendViewAction(ItemAction.EditItem(uiModel.localId, FeedActionFailure))
            popupWindow.dismiss()
        }

        private fun View.onSecondOptionClick(popupWindow: PopupWindow, view: View) {
            val item = binding.pluginState ?: return
            // Removal from the menu carries ContextMenuRemoveAction, while a swipe in ItemsPlugin
            // sends the same action with DismissAction.
            viewModel?.sendViewAction(ItemAction.RemoveItem(item.localId, ContextMenuRemoveAction))
            popupWindow.dismiss()
        }

        // Widens the caption while shifting the content left, then plays back once in reverse
        private fun startHighlightAnimation() {
            // Runs 1.5 s forward from 0 to 150 and then, with REVERSE and one repeat, 1.5 s back,
            // after a 1 s delay, so about 3.5 s in all.
            ValueAnimator.ofInt(0, 150).setDuration(1_500L).apply {
                addUpdateListener { animator ->
                    with(binding) {
                        // The cast requires captionText to sit directly in a FrameLayout.
                        val lp = captionText.layoutParams as FrameLayout.LayoutParams
                        val value = animator.animatedValue as Int
                        lp.width = value.toPx()
                        captionText.layoutParams = lp
                        // The content shifts left by exactly the caption width; at the peak value
                        // 150 both use 150.toPx() pixels.
                        contentLayout.translationX = -lp.width.toFloat()
                    }
                }
                repeatMode = ValueAnimator.REVERSE
                repeatCount = 1
                startDelay = 1_000L
            }.start()
        }

        private fun highlightItem() {
            with(binding) {
                val foregroundDrawable = DrawableResolver
                    .getDrawable(bindingRootContext, DrawableRes.itemHighlightForeground)
                // The foreground stays until clearHighlight sets it back to null.
                frameLayout.foreground = foregroundDrawable
            }
        }

        fun bindItem(item: ItemsPluginUiModel.ItemUiModel.MenuItemUiModel) {
            binding.run {
                setDonationAmount(viewModel)
                setDonationModel(item)
                setStandardPlugin(ItemAction.ItemDecrement(item.localId))
                setDonationStatus(ItemAction.ItemIncrement(item.localId))
                // Stored for the popup options, which read its localId when clicked.
                pluginState = ItemAction.EditItem(item.localId, FeedActionSuccess)
                // A promotional item is announced with both its original and current price; any
                // other item with only its current price.
                detailText.contentDescription = if (item.hasPromotionalPrice) {
                    bindingRootContext.getString(StringIds.itemPriceWithPromotionDescription, item.originalPrice, item.price)
                } else {
                    bindingRootContext.getString(StringIds.itemPriceDescription, item.price)
                }
            }
        }

        private fun bindStateListener() {
            onStateChanged = { checked ->
                if (checked) highlightItem() else clearHighlight()
            }
        }

        private fun bindClearCallback() {
            onTriggered = { startHighlightAnimation() }
        }

        private fun clearHighlight() {
            binding.frameLayout.foreground = null
        }
    }

    abstract class BaseItemViewHolder(root: View) : RecyclerView.ViewHolder(root)

    companion object {
        private const val MENU_ITEM = 2
        private const val CATEGORY_ITEM = 1
    }
}
