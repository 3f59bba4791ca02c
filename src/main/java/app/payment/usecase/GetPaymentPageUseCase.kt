/*
 * Contract for fetching a payment page, returning a Result2 that holds either the page data or an
 * ErrorModel.
 */
package app.payment.usecase

import app.result2.Result2
import errors.ErrorModel
import galsavex.args.WalletPageData

interface GetPaymentPageUseCase {
    suspend fun fetchPage(
        pageId: String,
        walletId: String,
        viewReferenceId: String,
        supportedActions: List<String>,
        isGooglePayActive: Boolean
    ): Result2<WalletPageData, ErrorModel>
}
