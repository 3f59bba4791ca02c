package app.screen2

/**
 * Voucher data where only voucherMerchantUuid is non-null; the last two fields default to null.
 */
data class PreApplyVoucher(val voucherCode: String?,
                           val voucherMerchantUuid: String,
                           val checkoutMerchantUuidApplied: String? = null,
                           val campaignId: String? = null)
