/*
 * Reports true exactly when the home voucher source returns a voucher.
 */
package voucher5

class ShouldShowHomeVoucher(
    private val getHomeVoucher: HomeVoucherSource,
) : ShouldShowHomeVoucherUseCase {

    override suspend operator fun invoke(): Boolean =
        getHomeVoucher() != null
}
