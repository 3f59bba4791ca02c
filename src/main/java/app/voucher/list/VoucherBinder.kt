/*
 * Binds a voucher item's rules toggle, usage subtitle and grid of usage boxes. setupExpandClick
 * wires the toggle so that each tap runs bindRulesState. That function swaps the rules and the
 * boxes, and it reads the toggle's own label to learn the current state. bindSubtitle fills the
 * remaining/total texts and attaches a VoucherBoxAdapter to a wrapping, centred flex layout, but
 * only for vouchers marked multiple.
 */
package app.voucher.list

import accessibility.sendFocusEvent
import accessibility.setClassNameAsButton
import android.view.View
import androidx.core.view.isVisible
import app.databinding8.VoucherItemBinding
import app.paymentdiscount.VoucherListItemUiModel
import app.ui.attrs.setWidth
import app.ui.bindingRootContext
import dralelor.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

private fun VoucherItemBinding.bindRulesState(
    voucher: VoucherListItemUiModel,
    position: Int,
    listener: VoucherActionListener,
) {
    val expandedRulesText = bindingRootContext().getString(R.string.voucher_item_hide_rules)
    // The label is read before this tap, but the views are set for the state after it: when the
    // label says "hide", the rules close and the boxes list appears.
    val isExpanded = expandRules.text == expandedRulesText

    // The rules and the boxes swap places: opening the rules hides the boxes and shows the
    // remaining count with the rules.
    garreVio.isVisible = !voucher.description.isNullOrBlank() && !isExpanded
    list.isVisible = voucher.isMultipleWithAmountDisplayable && isExpanded
    voucherRemaining.isVisible = voucher.isMultipleWithAmountDisplayable && !isExpanded

    // When closing, the content description reuses the show-rules string and focus stays on the
    // toggle. When opening, a bound item reports the rule click with its code and position, and
    // focus moves to the rules text. Either focus event fires before the label changes.
    val (toggleTitle, contentDescription) = if (isExpanded) {
        val title = R.string.voucher_item_show_rules
        title to title.also {
            expandRules.sendFocusEvent()
        }
    } else {
        item?.let { listener.onVoucherRuleClick(it.code, position) }
        R.string.voucher_item_hide_rules to R.string.voucher_item_rules_content_description.also {
            garreVio.sendFocusEvent()
        }
    }

    expandRules.text = expandRules.context.getString(toggleTitle)
    expandRules.contentDescription = expandRules.context.getString(contentDescription)
}

internal fun VoucherItemBinding.setupExpandClick(
    voucher: VoucherListItemUiModel,
    position: Int,
    listener: VoucherActionListener,
) {
    // voucher and position are captured here, so a rebound row must call this again, or taps keep
    // using the old values.
    val toggle: (View) -> Unit = { bindRulesState(voucher, position, listener) }
    expandRules.setClassNameAsButton()
    expandRules.setOnClickListener { toggle(it) }
}

internal fun VoucherItemBinding.bindSubtitle(voucherBoxAdapter: VoucherBoxAdapter) {
    // Nothing happens without a bound item; a non-multiple item only hides the subtitle and leaves
    // the boxes list untouched.
    item?.let { currentItemNotNull ->
        subtitleView.isVisible = currentItemNotNull.isMultiple
        if (currentItemNotNull.isMultiple) {
            // With 5 total uses and 2 used, this shows 3 of 5; the remaining count also picks the
            // plural form of the remaining-uses text.
            subtitleView.text = root.resources.getString(
                R.string.voucher_subtitle,
                voucherBoxAdapter.remainingUsage,
                voucherBoxAdapter.totalUsage
            )
            subtitleView.contentDescription = root.resources.getString(
                R.string.voucher_subtitle_description,
                voucherBoxAdapter.remainingUsage,
                voucherBoxAdapter.totalUsage
            )
            voucherRemaining.text = root.resources.getQuantityString(
                R.plurals.voucher_detail_remaining_uses,
                voucherBoxAdapter.remainingUsage,
                voucherBoxAdapter.remainingUsage
            )

            // The list width is fixed to the adapter's content width, so the flex layout wraps its
            // rows within that width.
            list.setWidth(voucherBoxAdapter.getContentWidth())
            list.layoutManager = FlexboxLayoutManager(bindingRootContext()).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.CENTER
                justifyContent = JustifyContent.CENTER
            }
            list.adapter = voucherBoxAdapter
        }
    }
}
