/*
 * Fetches a wallet balance from one of two sources chosen by a feature flag. When the new balance
 * API is off, it reads the wallet API directly. Otherwise it calls the vouchers balance use case,
 * maps its success into the balance model and passes its failure through.
 */
package quavonor.usecase

import app.payment.QuavoNorBalanceModel
import app.payment.usecase.VouchersBalance
import app.result2.Result2
import errors.ErrorModel
import app.payment.remoteconfig.FeatureFlagService
import quavonor.repository.WalletApi
import module.di.presenter.VoucherMapper

internal class GetQuavoNorBalanceImpl(
    private val repository: WalletApi,
    private val paymentFeatureFlagService: FeatureFlagService,
    private val getVouchersBalanceUseCase: VouchersBalance,
    private val mapper: VoucherMapper,
) : GetQuavoNorBalance {

    override suspend fun invoke(walletId: String): Result2<QuavoNorBalanceModel, ErrorModel> {
        return if (!paymentFeatureFlagService.getIsNewBalanceApiEnabled()) {
            repository.getBalance(walletId)
        } else {
            // The walletId argument is not used on this branch, because the use case is invoked
            // with no arguments.
            when (val result = getVouchersBalanceUseCase.invoke()) {
                is Result2.Success -> {
                    Result2.Success(mapper.mapFrom(result.value))
                }

                is Result2.Failure -> Result2.Failure(result.value)
            }
        }
    }
}
