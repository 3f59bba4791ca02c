/*
 * Builds the displayed voucher list by picking one of two injected creators depending on whether
 * the screen is checkout. Only the checkout creator receives the flag about an error with the
 * previous voucher; the default path drops it.
 */
package voucher5

import app.paymentdiscount.VoucherListItemUiModel
import app.session.di.CreateCheckoutVoucherList
import app.session.di.CreateDefaultVoucherList
import voucher.ui.VoucherItemUiModel

class DefaultVoucherListCreator(
    private val createDefaultVoucherList: CreateDefaultVoucherList,
    private val createCheckoutVoucherList: CreateCheckoutVoucherList
) : VoucherSelector {

    override suspend fun selectVouchers(
        isCheckout: Boolean,
        voucherList: List<VoucherListItemUiModel>,
        hasErrorWithPreviousVoucher: Boolean
    ): List<VoucherItemUiModel> {
        // Selection is decided per call, so the same instance serves checkout and non-checkout
        // screens.
        return if (isCheckout) {
            createCheckoutVoucherList.createVoucherList(
                voucherList,
                hasErrorWithPreviousVoucher
            )
        } else {
            createDefaultVoucherList.createVoucherList(voucherList)
        }
    }
}
