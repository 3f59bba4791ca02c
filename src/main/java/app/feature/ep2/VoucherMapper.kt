/*
 * A contract for turning a domain voucher into the voucher detail UI model.
 */
package app.feature.ep2

import app.screen2.Voucher
import app.voucher.wallet.VoucherDetailUiModel

interface VoucherMapper {
    fun mapVoucher(voucher: Voucher): VoucherDetailUiModel
}
