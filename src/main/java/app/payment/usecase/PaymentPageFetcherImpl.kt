/*
 * Fetches a payment page section by adding the session repository's allowance check to the
 * caller's arguments, then returns the repository's result unchanged. cursor and baseUrl pass
 * through as given, null included.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import errors.ErrorModel
import address3.SessionRepository2

class PaymentPageFetcherImpl constructor(
    private val paymentRepository: PaymentRepository,
    private val sessionRepository: SessionRepository2
) : PaymentPageFetcher {
    override suspend fun fetchPageWithCursor(
        pageId: String,
        walletId: String,
        viewReferenceId: String,
        cursor: String?,
        baseUrl: String?,
        supportedActions: List<String>,
        isGooglePayActive: Boolean
    ): Result2<DiscoverySectionModel, ErrorModel> {

        val isWalletPayAllowed = sessionRepository.isIfoodOffice()

        // Arguments are positional and ordered differently from this method's parameters. The two
        // Booleans come between viewReferenceId and cursor, so a changed repository signature
        // could swap them without a compile error.
        return paymentRepository.getPaymentSection(
            pageId,
            walletId,
            viewReferenceId,
            isGooglePayActive,
            isWalletPayAllowed,
            cursor,
            baseUrl,
            supportedActions
        )
    }
}
