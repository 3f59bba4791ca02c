/*
 * Shows a list of screen components in a RecyclerView, drawing each kind with its own row helper.
 * bind replaces the stored list. getItemViewType turns each component into an integer code,
 * onCreateViewHolder builds the matching wrapped helper for that code, and onBindViewHolder passes
 * the component to it. Row taps reach onClick, while the divider row's action calls
 * onRemoveItemClicked.
 */
package app.grocery.aisle

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.model.ItemModel
import app.dialog.model.ScreenComponent
import app.orderedit.ui.ClickableInfoViewHolder
import app.orderedit.ui.ClickableRowViewHolder
import app.orderedit.ui.HeaderTextHolder
import app.orderedit.ui.ImageItemHolder
import app.orderedit.ui.OrderEditHeaderViewHolder
import app.orderedit.ui.TextActionHolder
import ui.binding6.BindableAdapter

class GroceryItemAdapter(
    private val onRemoveItemClicked: () -> Unit,
    private val onClick: (ItemModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BindableAdapter<List<ScreenComponent>>{

    /**
     * Sole backing store: read by position in the adapter callbacks and rewritten only by bind.
     */
    private val items: MutableList<ScreenComponent> = ArrayList()

    override fun getItemViewType(position: Int): Int {

        // Codes must match the branches of onCreateViewHolder; for example, a DividerComponent
        // gives 4, which builds a RemoveViewHolder. An unmatched type or an out-of-range position
        // falls back to 1, the header code.
        return when (items.getOrNull(position)) {
            is ScreenComponent.SubTitleComponent -> 0
            is ScreenComponent.HeaderComponent -> 1
            is ScreenComponent.ReplaceComponent -> 2
            is ScreenComponent.OptionComponent -> 3
            is ScreenComponent.DividerComponent -> 4
            is ScreenComponent.ChangedComponent -> 5
            else -> 1
        }
    }

    /**
     * Replaces the whole list rather than merging it, so every row is rebound through
     * notifyDataSetChanged.
     */
    override fun bind(data: List<ScreenComponent>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips binding when the position is past the end of items.
        items.getOrNull(position)?.let { item ->
            when (holder) {
                is ItemViewHolder.SubtitleViewHolder -> holder.subtitle.bind(item)
                is ItemViewHolder.HeaderViewHolder -> holder.header.bind(item)
                is ItemViewHolder.ReplaceViewHolder -> holder.replace.bind(item)
                is ItemViewHolder.OptionViewHolder -> holder.option.bind(item)
                is ItemViewHolder.RemoveViewHolder -> holder.remove.bind(item)
                is ItemViewHolder.ChangedViewHolder -> holder.changed.bind(item)
                else -> Unit
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ItemViewHolder.SubtitleViewHolder(HeaderTextHolder(parent))
            1 -> ItemViewHolder.HeaderViewHolder(OrderEditHeaderViewHolder(parent))
            2 -> ItemViewHolder.ReplaceViewHolder(ImageItemHolder(parent, onClick))
            3 -> ItemViewHolder.OptionViewHolder(ClickableRowViewHolder(parent, onClick))
            // This row's action calls onRemoveItemClicked rather than onClick, so removal never
            // goes through the item click path.
            4 -> ItemViewHolder.RemoveViewHolder(TextActionHolder(parent) { onRemoveItemClicked() })
            5 -> ItemViewHolder.ChangedViewHolder(ClickableInfoViewHolder(parent, onClick))
            else -> ItemViewHolder.HeaderViewHolder(OrderEditHeaderViewHolder(parent))
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each wrapper exposes its helper so onBindViewHolder can pick the right bind; the
     * RecyclerView only sees the helper's view or root.
     */
    sealed class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        class SubtitleViewHolder(val subtitle: HeaderTextHolder): ItemViewHolder(subtitle.view)
        class HeaderViewHolder(val header: OrderEditHeaderViewHolder) : ItemViewHolder(header.root)
        class ReplaceViewHolder(val replace: ImageItemHolder) : ItemViewHolder(replace.view)
        class OptionViewHolder(val option: ClickableRowViewHolder) : ItemViewHolder(option.root)
        class ChangedViewHolder(val changed: ClickableInfoViewHolder) : ItemViewHolder(changed.root)
        class RemoveViewHolder(val remove: TextActionHolder) : ItemViewHolder(remove.view)
    }
}
