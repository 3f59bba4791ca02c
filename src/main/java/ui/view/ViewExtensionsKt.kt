/*
 * Binds cart item data to Android views. Complement entries become inflated text-pair rows.
 * Quantity views always get a spoken description, and when touch exploration is on they also get
 * click and long-click handlers. Those handlers send increment and decrement actions to the view
 * model. Price text is coloured according to the item's promotional state.
 */
@file:JvmName("QuantityBindingAdapter")

package ui.view

import accessibility.addAccessibilityActionRes
import accessibility.isAccessibilityTouchExplorationEnabled
import accessibility.setAccessibilityInfoBlock
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_CLICK
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_LONG_CLICK
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import app.cart.presentation.ItemAction
import app.cart.presentation.ItemsPluginUiModel
import app.cart.presentation.ItemsPluginViewModel
import app.ids.ColorIds
import app.ids.OpeningDateStrings
import app.ids2.StringIds
import ui.binding4.TextPairBinding2 as TextPairBinding

fun LinearLayout.renderItems(items: List<ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ComplementUiModel>?) {
    // Clears old rows first, so rebinding replaces them rather than appending. A null list leaves
    // the layout empty.
    removeAllViews()
    val layoutInflater = LayoutInflater.from(context)
    items?.forEach { item ->
        TextPairBinding.inflate(layoutInflater, this, true).run {
            setState(item)
        }
    }
}

fun View.bindQuantityControls(
    quantity: String,
    viewModel: ItemsPluginViewModel,
    incrementAction: ItemAction.ItemIncrement,
    decrementAction: ItemAction.ItemDecrement
) {
    contentDescription = context.getString(OpeningDateStrings.quantityDescription, quantity)
    // Without touch exploration only the description is set and no handlers are added here.
    if (!context.isAccessibilityTouchExplorationEnabled()) return

    setOnClickListener { viewModel.sendViewAction(incrementAction) }
    // Returning true consumes the long press.
    setOnLongClickListener {
        viewModel.sendViewAction(decrementAction)
        true
    }
    // Relabels the standard click and long-click actions so screen readers announce what each one
    // does.
    setAccessibilityInfoBlock { _, nodeInfo ->
        nodeInfo.addAction(
            AccessibilityActionCompat(ACTION_CLICK, context.getString(OpeningDateStrings.clickActionLabel))
        )
        nodeInfo.addAction(
            AccessibilityActionCompat(ACTION_LONG_CLICK, context.getString(OpeningDateStrings.longClickActionLabel))
        )
    }
}
fun View.announceWhen(announce: Boolean) {
    // Nothing is added when announce is false.
    if (announce) addAccessibilityActionRes(StringIds.accessibilityActionLabel)
}

fun TextView.applyItemTextColor(item: ItemsPluginUiModel.ItemUiModel.MenuItemUiModel) {
    // The promotional colour needs both the flag and a non-empty original price. For example,
    // hasPromotionalPrice true with an empty originalPrice still gets the default colour.
    setTextColor(if (item.hasPromotionalPrice && item.originalPrice.isNotEmpty())
        ContextCompat.getColor(context, ColorIds.promotionalPriceColor)
    else
        ContextCompat.getColor(context, ColorIds.defaultPriceColor))
}
