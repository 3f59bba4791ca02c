/*
 * Contract for marking which checkout merchant UUID the pre-apply voucher applies to; null
 * allowed.
 */
package voucher5

interface UpdatePreApplyVoucherUseCase2 {
    suspend operator fun invoke(checkoutMerchantUuidApplied: String?)
}
