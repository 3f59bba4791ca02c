/*
 * Contract for fetching one page section with a cursor. cursor and baseUrl default to null here,
 * and implementations inherit these defaults because Kotlin overrides cannot redeclare them.
 */
package app.payment.usecase

import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import errors.ErrorModel

interface PaymentPageFetcher {
    suspend fun fetchPageWithCursor(
        pageId: String,
        walletId: String,
        viewReferenceId: String,
        cursor: String? = null,
        baseUrl: String? = null,
        supportedActions: List<String>,
        isGooglePayActive: Boolean
    ): Result2<DiscoverySectionModel, ErrorModel>
}
