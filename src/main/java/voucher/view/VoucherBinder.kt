/*
 * Fills a CardSummaryBinding from a Voucher. bindVoucherCard picks one of two paths by campaign
 * code: a remaining-uses count, or an expiry description. The description path can hand over to
 * bindVoucherBoxes for eligible vouchers with a positive whole discount. That step shows usage
 * boxes and replaces the subtitle with text chosen from the effect's type and target. The click
 * listener and the card's visibility are set last, after either path has written its text.
 */
package voucher.view

import androidx.core.view.isVisible
import app.common.isTrue
import app.databinding8.CardSummaryBinding
import app.date.formatDate
import app.date.formatShortDate
import app.functions2.NoArgFunction
import dralelor.LayoutIds
import dralelor.StringRes
import app.screen2.Voucher
import app.screen2.VoucherScope
import app.screen2.VoucherType
import app.ui.rootContext
import app.voucher.list.HomeVoucherBoxAdapter as VoucherUsageAdapter
import voucher2.isEligible

/**
 * Bind a Voucher to a CardSummaryBinding
 */
fun bindVoucherCard(binding: CardSummaryBinding, voucher: Voucher, onClick: NoArgFunction<Unit>?) {
    // A null campaign code makes this a null Boolean, which isTrue then judges; only codes
    // containing the marker take the usage-count path.
    if (voucher.campaignCode?.contains("CLUBE_IFOOD").isTrue) {
        bindVoucherUsage(binding, voucher)
    } else {
        bindVoucherDescription(binding, voucher)
    }
    // With a null onClick no listener is set here, so a listener set on this rootLayout by an
    // earlier bind is left as it was.
    onClick?.let { callback ->
        binding.rootLayout.setOnClickListener {
            callback.invoke()
        }
    }
    binding.card.isVisible = true
}

private fun bindVoucherUsage(
    binding: CardSummaryBinding,
    voucher: Voucher
) {
    binding.subtitleView.text = voucher.title
    // Example: totalUsage 5 and timesUsed 2 give usageLeft 3, so the format receives 3 and 5.
    val usageLeft = (voucher.totalUsage - voucher.timesUsed)
    binding.titleView.text = with(binding.rootContext) {
        resources.getString(
            StringRes.VOUCHER_USAGE_COUNT,
            usageLeft,
            voucher.totalUsage
        )
    }
}

private fun bindVoucherDescription(
    binding: CardSummaryBinding,
    voucher: Voucher
) {
    val context = binding.rootContext
    // Each text stays null when its date is missing or its formatter returns null; orEmpty below
    // turns that into an empty title.
    val date = voucher.expireDate?.let { date -> date.formatDate()?.let { context.getString(StringRes.EXPIRES_ON, it) } }
    val validDate = voucher.endVoucherTime?.let { date -> date.formatShortDate()?.let { context.getString(StringRes.VALID_UNTIL, it) } }
    // The amount is truncated to an Int, so 12.9 becomes 12 and any amount below 1 becomes 0,
    // which skips the boxes.
    val discountLimit = (voucher.calculateDiscountAmount()).toInt()
    binding.subtitleView.text = voucher.title
    // The short valid-until time is used only for vouchers that both expire today and carry a
    // time; all others show the expiry date.
    binding.titleView.text = if (voucher.isExpiringToday && voucher.hasTime) validDate.orEmpty() else date.orEmpty()

    if (voucher.isEligible && discountLimit > 0) {
        bindVoucherBoxes(binding, voucher, discountLimit)
    } else {
        // Only this branch forces the title visible; on the box path bindVoucherBoxes decides it,
        // and with a null effect nothing does.
        binding.titleView.isVisible = true
    }
}

/**
 * Once a voucher has been used, shows a plural of the uses left: maxUses 3 and totalUsed 1 give
 * quantity and argument 2. Unused, it shows the limit and the discount instead.
 */
private fun buildQuantityText(binding: CardSummaryBinding, maxUses: Int, totalUsed: Int, discountValue: Int): String {
    val textResources = binding.rootContext.resources

    return if (totalUsed > 0) {
        textResources.getQuantityString(
            LayoutIds.LAYOUT_FOOTER,
            (maxUses - totalUsed),
            (maxUses - totalUsed)
        )
    } else {
        textResources.getString(
            StringRes.VOUCHER_LIMIT_AND_DISCOUNT,
            maxUses,
            discountValue
        )
    }
}

/**
 * Used vouchers show only the discount; unused ones show the discount followed by the use limit.
 */
fun buildDiscountText(binding: CardSummaryBinding, maxUses: Int, totalUsed: Int, discountValue: Int): String {
    val textResources = binding.rootContext.resources

    return if (totalUsed > 0) {
        textResources.getString(StringRes.VOUCHER_USED_DISCOUNT, discountValue)
    } else {
        textResources.getString(StringRes.VOUCHER_DISCOUNT_LIMIT, discountValue, maxUses)
    }
}

/**
 * Like buildQuantityText but without a discount: used gives a plural of uses left, unused gives
 * the total limit.
 */
private fun buildDeliveryFeeText(binding: CardSummaryBinding, maxUses: Int, totalUsed: Int): String {
    val textResources = binding.rootContext.resources
    return if (totalUsed > 0) {
        textResources.getQuantityString(LayoutIds.LAYOUT_ITEM, maxUses - totalUsed, maxUses - totalUsed)
    } else {
        textResources.getString(StringRes.VOUCHER_DELIVERY_FEE_NEW, maxUses)
    }
}

/**
 * Branch order matters: PERCENT with CART is caught first, so only other types with CART reach
 * buildDiscountText. DELIVERY_FEE matches any type. Any other target, or null, yields an empty
 * subtitle.
 */
private fun buildVoucherText(binding: CardSummaryBinding, voucherType: VoucherType?, voucherTarget: VoucherScope?, maxUses: Int, totalUsed: Int, discountValue: Int): String {
    return when {
        voucherType == VoucherType.PERCENT && voucherTarget == VoucherScope.CART -> buildQuantityText(binding, maxUses, totalUsed, discountValue)
        voucherTarget == VoucherScope.DELIVERY_FEE -> buildDeliveryFeeText(binding, maxUses, totalUsed)
        voucherTarget == VoucherScope.CART -> buildDiscountText(binding, maxUses, totalUsed, discountValue)
        else -> ""
    }
}

/**
 * Does nothing when the voucher has no effect, leaving the title and subtitle from
 * bindVoucherDescription.
 */
private fun bindVoucherBoxes(binding: CardSummaryBinding, voucher: Voucher, discountValue: Int) {
    voucher.effect?.let { effect ->
        // Usage boxes only for already used vouchers with at most three uses; otherwise the description stays
        val isEasyRedeem = voucher.timesUsed > 0 && voucher.totalUsage <= 3

        // Examples: timesUsed 1 of 3 shows the list and hides the title; 2 of 5 hides the list and
        // shows the title; 0 uses hides both.
        binding.list.isVisible = isEasyRedeem
        binding.titleView.isVisible = !isEasyRedeem && voucher.timesUsed > 0

        // The adapter is attached even when the list is hidden.
        binding.list.adapter = VoucherUsageAdapter(voucher, binding.rootContext, voucher.totalUsage)
        // Overwrites the voucher title written by bindVoucherDescription with the effect-specific
        // text.
        binding.subtitleView.text = buildVoucherText(
            binding,
            effect.type,
            effect.target,
            voucher.totalUsage,
            voucher.timesUsed,
            discountValue
        )
    }
}
