/*
 * Loads the wallet accounts and turns a successful list into one balance model with BalanceMapper.
 * A failure keeps its ErrorModel but is rebuilt as a new Result2.Failure, because the success type
 * changes from the account list to WalletBalanceModel.
 */
package app.payment.usecase

import app.payment.model.WalletBalanceModel
import app.result2.Result2
import errors.ErrorModel
import order.detail.mapping.BalanceMapper

class GetWalletBalance(
    private val walletAccountsUseCase: WalletAccountsUseCase,
    private val walletAccountMapper: BalanceMapper
) : GetWalletBalanceUseCase {
    override suspend operator fun invoke(): Result2<WalletBalanceModel, ErrorModel> {
        return when (val result = walletAccountsUseCase()) {
            is Result2.Failure -> Result2.Failure(
                value = result.value
            )
            is Result2.Success -> Result2.Success(
                value = walletAccountMapper.mapFrom(result.value)
            )
        }
    }
}
