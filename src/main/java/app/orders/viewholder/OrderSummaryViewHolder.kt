/*
 * Renders one bag summary row, with label and value each styled from the model, in two modes. A
 * summary item is clickable, shows an icon and has a ripple background only when it has a
 * description. An info item is always clickable. Holders are recycled, so every bind resets the
 * click listener, the icon visibility and, where needed, the background. The background captured
 * at construction is the one restored.
 */
package app.orders.viewholder

import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import accessibility.setAccessibilityInfoBlock
import app.bag.summary.BagSummaryRow
import app.ui.binding17.IconTextBinding
import payment.list.SummaryListAdapter

class OrderSummaryViewHolder(private val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root) {

    constructor(viewGroup: ViewGroup) : this(
        IconTextBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    )

    /**
     * Captured at construction, before any bind replaces it, so a non-clickable row can get back
     * its inflated background after the holder showed a ripple row.
     */
    private val defaultContainerBackground = binding.container.background

    private fun bindSummaryLabel(title: String, @StyleRes labelStyle: Int) {
        binding.firstText.text = title
        applyTextAppearance(binding.firstText, labelStyle)
    }

    private fun bindSummaryValue(value: String, @StyleRes valueStyle: Int) {
        binding.secondText.text = value
        applyTextAppearance(binding.secondText, valueStyle)
    }

    private fun applyTextAppearance(textView: TextView, @StyleRes style: Int) {
        // The context-free setTextAppearance exists from API 23. Older versions need the overload
        // that takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(style)
        } else {
            textView.setTextAppearance(textView.context, style)
        }
    }

    private fun applySelectableBackground(view: View) {
        val outValue = TypedValue()
        val theme = view.context.theme
        // Resolves the theme's selectable-item attribute. The true flag follows references, so
        // resourceId holds the final drawable used as the ripple background.
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        view.setBackgroundResource(outValue.resourceId)
    }

    fun bindSummaryItem(uiModel: BagSummaryRow.BagItem, summaryListener: SummaryListAdapter.SummaryListener) {
        bindSummaryLabel(uiModel.label, uiModel.labelStyle)
        bindSummaryValue(uiModel.value, uiModel.valueStyle)
        binding.container.contentDescription = uiModel.contentDescription
        // Example: a row with hasDescription true gets a ripple, a listener and a visible icon.
        // With false, all three are undone below.
        if (uiModel.hasDescription) {
            applySelectableBackground(binding.container)
            binding.container.setOnClickListener { onSummaryItemClick(summaryListener, uiModel, it) }
        } else {
            // Row without description: adjust its accessibility info and keep it non-clickable
            binding.container.background = defaultContainerBackground
            binding.container.setOnClickListener(null)
            // Must come after setOnClickListener(null), because setting any listener, even null,
            // marks the view clickable again.
            binding.container.isClickable = false
            // The block removes the click action from the accessibility node info and clears
            // clickable on the view once more.
            binding.container.setAccessibilityInfoBlock { view, info ->
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                view.isClickable = false
            }
        }
        binding.icon.visibility = if (uiModel.hasDescription) View.VISIBLE else View.GONE
    }

    /**
     * Info rows skip the hasDescription check. The icon, ripple and listener are always set,
     * overriding what a previous summary bind left on this holder.
     */
    fun bindInfoItem(uiModel: BagSummaryRow.BagDiffRefundItem, summaryListener: SummaryListAdapter.SummaryListener) {
        bindSummaryLabel(uiModel.label, uiModel.labelStyle)
        bindSummaryValue(uiModel.value, uiModel.valueStyle)
        binding.container.contentDescription = uiModel.contentDescription
        binding.icon.visibility = View.VISIBLE
        applySelectableBackground(binding.container)
        binding.container.setOnClickListener { onInfoClick(summaryListener, it) }
    }

    private fun onSummaryItemClick(summaryListener: SummaryListAdapter.SummaryListener, item: BagSummaryRow.BagItem, view: View) {
        // description is force-unwrapped. The listener is attached only when hasDescription is
        // true, so that flag must imply a non-null description.
        summaryListener.onSummaryLinkClick(item.label, item.description!!)
    }

    private fun onInfoClick(summaryListener: SummaryListAdapter.SummaryListener, item: View?) {
        summaryListener.onSummaryClick()
    }
}
