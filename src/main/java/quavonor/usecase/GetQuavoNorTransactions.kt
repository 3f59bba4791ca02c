/*
 * Fetches one page of wallet transactions and returns the repository result unchanged. When the
 * request succeeds and the screen came from a deep link, it also sets a session tag to false. This
 * happens only for the meal and food voucher types.
 */
package quavonor.usecase

import errors.ErrorModel
import app.payment.QuavoNorTransactionsPageModel
import app.result2.Result2
import address3.SessionRepository2
import quavonor.repository.WalletApi
import app.res.ids5.VoucherType

internal class GetQuavoNorTransactions(
    private val repository: WalletApi,
    private val sessionRepository: SessionRepository2
) : TransactionsUseCase {

    /**
     * Any other type maps to null, so no tag is touched.
     */
    private fun toIfoodOfficeType(type: String): String? {
        return when (type) {
            VoucherType.MEAL_VOUCHER.type -> "IFOODOFFICE_MEAL_VOUCHER"
            VoucherType.FOOD_VOUCHER.type -> "IFOODOFFICE_FOOD_VOUCHER"
            else -> null
        }
    }

    override suspend fun getTransactions(
        walletId: String,
        currentPage: Int,
        batchSize: Int,
        type: String,
        fromDeepLink: Boolean,
    ): Result2<QuavoNorTransactionsPageModel, ErrorModel> {
        val result = repository.getTransactions(walletId, currentPage, batchSize, type)
        if (result is Result2.Success && fromDeepLink) {
            toIfoodOfficeType(type)?.let {
                sessionRepository.setTag(it, false)
            }
        }
        return result
    }
}
