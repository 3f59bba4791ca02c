/*
 * Contract for checking a voucher against checkout; code and campaign are optional.
 */
package voucher5

interface SameVoucherChecker {
    suspend operator fun invoke(
        voucherCode: String? = null,
        merchantId: String?,
        campaignId: String? = null
    ): Boolean
}
