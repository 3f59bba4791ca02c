package voucher5

import app.paymentdiscount.DiscountRestrictionType
import app.paymentdiscount.VoucherListItemUiModel
import app.service.di.VoucherConfig
import util.numeric.toIntOrZero

/**
 * Sorts vouchers by priority and, on checkout, by their restriction type.
 */
class VoucherListSorter(private val voucherConfigService: VoucherConfig) : VoucherSorter {

    /**
     * Vouchers without a rule violation use the priority scaled by the restriction type count, with a null or unparsable priority
     * counted as 0.
     */
    private fun VoucherListItemUiModel.getSortOrder(): Int {
        val rule = ruleViolation
        val sourcePriority = this.sourcePriority

        return if (rule == null) {
            // Only the priority decides the order
            (sourcePriority?.getSortOrder()?.toIntOrZero() ?: 0) * DiscountRestrictionType.values().size
        } else {
            // Priority first, then the restriction type within the same priority
            val catsSortOrder = sourcePriority?.getSortOrder()?.toIntOrZero() ?: 0
            val numberOfReasons = DiscountRestrictionType.values().size

            // Each priority step spans one slot per restriction type, so priority 2 with rule
            // order 1 and four types gives 2*4+1 = 9, keeping all of priority 2 after priority 1
            // when rule orders stay below the type count.
            catsSortOrder * numberOfReasons + rule.getSortOrder()
        }
    }

    class DiscountComparator : Comparator<VoucherListItemUiModel> {
        override fun compare(o1: VoucherListItemUiModel, o2: VoucherListItemUiModel): Int {
            // Null rule orders sort first, and the sort is stable, so ties keep the priority order
            // from the earlier pass.
            return compareValues(o1.ruleViolation?.getSortOrder(), o2.ruleViolation?.getSortOrder())
        }
    }

    private suspend fun sortList(vouchers: List<VoucherListItemUiModel>): List<VoucherListItemUiModel> {
        var sortedList = vouchers
        if (voucherConfigService.isCheckoutSortingEnabled()) {
            sortedList = vouchers.sortedWith(DiscountComparator())
        }
        return sortedList
    }

    override suspend fun sortVouchers(
        vouchers: List<VoucherListItemUiModel>,
        isOnCheckout: Boolean
    ): List<VoucherListItemUiModel> {
        var sortedList = vouchers

        // Priority sorting runs first so the checkout sort below refines it instead of replacing
        // it.
        if (voucherConfigService.isPrioritySortingEnabled) {
            sortedList = vouchers.sortedBy { it.getSortOrder() }
        }
        
        if (isOnCheckout) {
            sortedList = sortList(sortedList)
        }

        return sortedList
    }
}
