/*
 * Reads the stored pre-apply voucher, copies it with the new checkout merchant UUID and saves the
 * copy. If no voucher is stored, nothing is written. A null UUID is stored as given.
 */
package voucher5

class UpdatePreApplyVoucherMerchantApplied(
    private val getPreApplyVoucher: PreApplyVoucherProvider,
    private val setPreApplyVoucher: SetPreApplyVoucher
) :
    UpdatePreApplyVoucherUseCase2 {
    override suspend fun invoke(checkoutMerchantUuidApplied: String?) {
        getPreApplyVoucher()?.let { voucher ->
            setPreApplyVoucher.applyPreApplyVoucher(
                voucher.copy(checkoutMerchantUuidApplied = checkoutMerchantUuidApplied)
            )
        }
    }
}
