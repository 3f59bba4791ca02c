/*
 * Shows a list of ScreenComponent values as RecyclerView rows. bind replaces the adapter's copy of
 * the list and redraws every row. getItemViewType turns each component's subtype into an integer
 * code, and onCreateViewHolder turns that code back into a BaseViewHolder wrapper around a
 * concrete holder, wiring in the matching constructor callback. onBindViewHolder hands the
 * component at each position to the wrapper, which passes it to its holder through
 * ComponentBinder. Components and codes with no explicit match both end up as header rows.
 */
package app.bag.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.model.ItemModel
import app.dialog.model.ScreenComponent
import app.orderedit.ui.ActionButtonHolder
import app.orderedit.ui.ActionButtonViewHolder
import app.orderedit.ui.ChatDisabledViewHolder
import app.orderedit.ui.ClickableDetailViewHolder
import app.orderedit.ui.ClickableInfoViewHolder
import app.orderedit.ui.ClickableSummaryViewHolder
import app.orderedit.ui.ItemRowHolder
import app.orderedit.ui.OrderEditHeaderViewHolder
import app.orderedit.ui.SimpleButtonViewHolder
import app.ui.bagdifference.BagDifferenceTooltipViewHolder
import dialogmodel.BagDifferenceDialogUiModel
import ui.binding6.BindableAdapter

/**
 * Every callback defaults to a no-op, so callers pass only the ones they need; the single
 * ItemModel onClick is shared by patch, replace, delete and changed rows.
 */
class BagAdapter(
    private val onRemoveAllActionClicked: () -> Unit = {},
    private val onUpdateOrderClicked: () -> Unit = {},
    private val onClick: (ItemModel) -> Unit = {},
    private val onChatWithMerchantClicked: () -> Unit = {},
    private val onBagDifferenceTooltipClick: (BagDifferenceDialogUiModel) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BindableAdapter<List<ScreenComponent>> {
    // Positions from RecyclerView index straight into this list, so it must only change inside
    // bind, before the notify call.
    private val items: MutableList<ScreenComponent> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // Any subtype not listed falls to HEADER, so a new ScreenComponent subtype silently
        // renders with OrderEditHeaderViewHolder until it gets its own branch here and in
        // onCreateViewHolder.
        return when (val item = items[position]) {
            is ScreenComponent.PatchComponent -> PATCH
            is ScreenComponent.ReplaceComponent -> REPLACE
            is ScreenComponent.DeleteComponent -> DELETE
            is ScreenComponent.SaveButtonComponent -> BUTTON
            is ScreenComponent.DividerComponent -> DIVIDER
            is ScreenComponent.ChangedComponent -> CHANGED
            is ScreenComponent.ChatWithMerchantComponent -> CHAT_WITH_MERCHANT
            is ScreenComponent.PaymentSummaryComponent -> PAYMENT_SUMMARY
            is ScreenComponent.PlaceholderComponent -> CHAT_DISABLED
            else -> HEADER
        }
    }

    override fun bind(data: List<ScreenComponent>) {
        // The list keeps its own element references, so later changes to the caller's list are not
        // seen until bind is called again.
        items.clear()
        items.addAll(data)
        // Every row is rebound with no item animations, since no finer change notification is
        // sent.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every branch of onCreateViewHolder returns a BaseViewHolder, so this check passes for
        // holders this adapter creates.
        if (holder is BaseViewHolder<*>) {
            holder.bind(items[position])
        }
    }

    // Each code must match what getItemViewType returns; for example a DividerComponent gets code
    // 2, which builds a RemoveActionItem whose button calls onRemoveAllActionClicked.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            PATCH -> BaseViewHolder.PatchItem(
                ClickableSummaryViewHolder(
                    parent
                ) { onClick(it) }
            )
            DIVIDER -> BaseViewHolder.RemoveActionItem(
                ActionButtonHolder(
                    parent,
                    onClick = { onRemoveAllActionClicked() })
            )
            REPLACE -> BaseViewHolder.ReplaceItem(ItemRowHolder(parent) { onClick(it) })
            DELETE -> BaseViewHolder.DeleteItem(ClickableDetailViewHolder(parent) { onClick(it) })
            BUTTON -> BaseViewHolder.ButtonItem(ActionButtonViewHolder(parent) { onUpdateOrderClicked() })
            CHANGED -> BaseViewHolder.ChangedItem(
                ClickableInfoViewHolder(parent) { onClick(it) }
            )
            // The tooltip holder receives the callback itself and calls it with a
            // BagDifferenceDialogUiModel instead of an ItemModel.
            PAYMENT_SUMMARY -> BaseViewHolder.PaymentSummaryItem(
                BagDifferenceTooltipViewHolder(parent, onBagDifferenceTooltipClick)
            )
            CHAT_WITH_MERCHANT -> BaseViewHolder.ChatWithMerchant(
                SimpleButtonViewHolder(
                    parent
                ) { onChatWithMerchantClicked() }
            )
            // This row gets no callback, so it has no click action wired from the adapter.
            CHAT_DISABLED -> BaseViewHolder.ChatDisabled(ChatDisabledViewHolder(parent))
            else -> BaseViewHolder.HeaderItem(OrderEditHeaderViewHolder(parent))
        }

    override fun getItemCount(): Int = items.size

    // Pairs a concrete holder with RecyclerView's holder type; each subclass passes whichever root
    // property its holder exposes (root, view or rootView) as itemView.
    sealed class BaseViewHolder<T : ComponentBinder>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract val view: T
        /**
         * The whole ScreenComponent is forwarded, so the concrete holder must handle the subtype
         * that getItemViewType mapped to it.
         */
        fun bind(component: ScreenComponent) {
            view.bind(component = component)
        }

        data class HeaderItem(override val view: OrderEditHeaderViewHolder) :
            BaseViewHolder<OrderEditHeaderViewHolder>(view.root)

        data class RemoveActionItem(override val view: ActionButtonHolder) :
            BaseViewHolder<ActionButtonHolder>(view.view)

        data class ReplaceItem(override val view: ItemRowHolder) :
            BaseViewHolder<ItemRowHolder>(view.view)

        data class PatchItem(override val view: ClickableSummaryViewHolder) :
            BaseViewHolder<ClickableSummaryViewHolder>(view.root)

        data class DeleteItem(override val view: ClickableDetailViewHolder) :
            BaseViewHolder<ClickableDetailViewHolder>(view.root)

        data class ButtonItem(override val view: ActionButtonViewHolder) :
            BaseViewHolder<ActionButtonViewHolder>(view.root)

        data class ChangedItem(override val view: ClickableInfoViewHolder) :
            BaseViewHolder<ClickableInfoViewHolder>(view.root)

        data class PaymentSummaryItem(override val view: BagDifferenceTooltipViewHolder) :
            BaseViewHolder<BagDifferenceTooltipViewHolder>(view.rootView)

        data class ChatWithMerchant(override val view: SimpleButtonViewHolder) :
            BaseViewHolder<SimpleButtonViewHolder>(view.root)

        data class ChatDisabled(override val view: ChatDisabledViewHolder) :
            BaseViewHolder<ChatDisabledViewHolder>(view.root)
    }

    // Codes must stay distinct; 0 (HEADER) is also what both when blocks fall back to for
    // unmatched input.
    private companion object {
        const val HEADER = 0
        const val PATCH = 1
        const val DIVIDER = 2
        const val REPLACE = 3
        const val DELETE = 4
        const val BUTTON = 5
        const val CHANGED = 6
        const val PAYMENT_SUMMARY = 7
        const val CHAT_WITH_MERCHANT = 8
        const val CHAT_DISABLED = 9
    }
}
