/*
 * Contract for paged transaction loading. fromDeepLink lets an implementation run side effects
 * only when the screen was opened from a link.
 */
package quavonor.usecase

import errors.ErrorModel
import app.payment.QuavoNorTransactionsPageModel
import app.result2.Result2

internal interface TransactionsUseCase {
    suspend fun getTransactions(
        walletId: String,
        currentPage: Int,
        batchSize: Int,
        type: String,
        fromDeepLink: Boolean,
    ): Result2<QuavoNorTransactionsPageModel, ErrorModel>
}
