/*
 * Declares a suspend invoke operation that returns the current cart's voucher snapshot.
 */
package app.checkout.voucher2

import app.cart.VoucherDataModel

interface GetCurrentVoucherSelectedUseCase {

    suspend operator fun invoke(): VoucherDataModel
}
