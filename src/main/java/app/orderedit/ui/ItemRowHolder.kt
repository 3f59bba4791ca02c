/*
 * Binds a replace component as a plain item row. The layout's state is set from the item model, a
 * tap on the row passes that model to the callback, and the row's accessibility description comes
 * from the product formatter.
 */
package app.orderedit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bag.ui.ComponentBinder
import app.checkout.messages.ProductContentFormatter
import app.dialog.model.ItemModel
import app.dialog.model.ScreenComponent
import app.resources8.LayoutIds
import ui.binding5.ReviewLayoutBinding

/**
 * The view holder which binds an individual item row item
 */
class ItemRowHolder(private val parent: ViewGroup,
                    private val onClick: (ItemModel) -> Unit) : ComponentBinder {

    private val binding: ReviewLayoutBinding by lazy {
        DataBindingUtil.inflate<ReviewLayoutBinding>(
                LayoutInflater.from(parent.context),
                LayoutIds.ITEM_ROW,
                parent, false)
    }

    /**
     * Created once per holder on first bind and reused across rebinds, since it only needs the
     * parent's resources.
     */
    private val descriptionFormatter: ProductContentFormatter by lazy {
        ProductContentFormatter(parent.resources)
    }
    val view: View
        get() = binding.root

    override fun bind(orderEditViewItem: ScreenComponent) {
        if (orderEditViewItem is ScreenComponent.ReplaceComponent) {
            bindItem(orderEditViewItem)
        }
    }

    private fun bindItem(item: ScreenComponent.ReplaceComponent) {
        binding.run {
            setViewState(item.replace)
            // The listener captures this component's model, so rebinding replaces it and taps
            // report the most recently bound item.
            root.setOnClickListener {
                onClick.invoke(item.replace)
            }
            root.contentDescription = descriptionFormatter.formatContent(item.replace)
        }
    }
}
