/*
 * Decides whether a voucher applies to a merchant, either through a tag whitelist condition or a
 * merchant condition. Both checks also require the voucher's status to be available.
 */
package garrevio

import app.voucher.condition.VoucherConditionChecker
import app.screen2.ConditionType
import app.screen2.RestaurantVoucherModel
import app.screen2.Voucher

class MerchantVoucherEligibility : VoucherEligibility {
    /**
     * A null merchant is checked against an empty tag list instead of failing.
     */
    override fun isVoucherTagEligible(voucher: Voucher, merchant: RestaurantVoucherModel?): Boolean =
        VoucherConditionChecker.hasCondition(voucher.conditions, ConditionType.MERCHANT_WL_BY_TAG) &&
            VoucherConditionChecker.matchesMerchantTags(voucher.conditions, merchant?.tags ?: emptyList()) &&
            voucher.isStatusAvailable

    /**
     * A null merchant is matched with an empty uuid.
     */
    override fun isVoucherMerchantEligible(voucher: Voucher, merchant: RestaurantVoucherModel?): Boolean =
        VoucherConditionChecker.hasCondition(voucher.conditions, ConditionType.MERCHANT) &&
            VoucherConditionChecker.matchesMerchant(voucher.conditions, merchant?.uuid.orEmpty()) &&
            voucher.isStatusAvailable
}
