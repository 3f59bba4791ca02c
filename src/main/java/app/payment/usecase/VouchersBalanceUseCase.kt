/*
 * Delegates straight to the payment repository's voucher balance call, adding no filtering,
 * mapping or error handling of its own.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository
import app.payment.model.VoucherBalanceModel
import app.result2.Result2
import errors.ErrorModel

internal class VouchersBalanceUseCase(private val paymentRepository: PaymentRepository) : VouchersBalance {

    override suspend operator fun invoke(): Result2<List<VoucherBalanceModel>, ErrorModel> {
        return paymentRepository.getVouchersBalance()
    }

}
