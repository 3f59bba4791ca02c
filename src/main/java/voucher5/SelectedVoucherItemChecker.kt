/*
 * Decides whether an item may be added when a voucher can block tagged promotional items. An item
 * is blocked when it carries a configured block tag and has a promotional price, and tag blocking
 * is on for either the selected voucher or the merchant's guided voucher. With the promobomb
 * dialog config off, every item is allowed.
 */
package voucher5

import app.checkout.voucher2.GetCurrentVoucherSelectedUseCase
import app.service.di.VoucherConfig
import java.math.BigDecimal

class SelectedVoucherItemChecker(
    private val getGuidedVoucher: MerchantVoucherFinder,
    private val getCurrentVoucherSelected: GetCurrentVoucherSelectedUseCase,
    private val voucherConfigService: VoucherConfig,
) : ItemAdditionChecker {

    private suspend fun checkAppliedVoucherTags(
        itemTags: List<String>,
        promotionalPrice: BigDecimal?,
    ): Boolean {
        val voucherDataModel = getCurrentVoucherSelected()
        // Only a selection with a voucher code can block; a null selectedVoucher counts as tag
        // blocking off.
        return if (voucherDataModel.voucherCode != null) {
            val blockTagUsage =
                voucherDataModel.selectedVoucher?.blockTagUsage ?: false
            !isItemAllowed(blockTagUsage, itemTags, promotionalPrice)
        } else {
            false
        }
    }

    /**
     * Example: block tags [x] and item tags [x, y] with price 5 give true; the same with a null
     * price gives false.
     */
    private fun containsBlockedTag(
        itemTags: List<String>,
        promotionalPrice: BigDecimal?,
    ): Boolean =
        voucherConfigService.voucherBlockTags.any { itemTags.contains(it) }
                && promotionalPrice != null

    private fun isItemAllowed(
        blockTagUsage: Boolean,
        itemTags: List<String>?,
        promotionalPrice: BigDecimal?,
    ): Boolean =
        itemTags == null || !blockTagUsage || !containsBlockedTag(itemTags, promotionalPrice)

    override suspend fun canItemBeAdded(
        merchantId: String,
        itemTags: List<String>,
        promotionalPrice: BigDecimal?,
    ): Boolean {
        if (!voucherConfigService.isPromobombDialogEnabled) {
            return true
        }

        val guidedVoucher = getGuidedVoucher.findByMerchantId(merchantId)
        // Since && binds tighter than ||, the guided voucher is checked only when it exists and
        // the selected voucher did not already block.
        val hasAppliedVoucherWithBlockedTags = checkAppliedVoucherTags(itemTags, promotionalPrice)

        // Blocked by the selected voucher or by the merchant's guided voucher
        val isTagBlocked = hasAppliedVoucherWithBlockedTags ||
            guidedVoucher != null && !isItemAllowed(
                guidedVoucher.isBlockTagUsage,
                itemTags,
                promotionalPrice
            )
        return !isTagBlocked
    }
}
