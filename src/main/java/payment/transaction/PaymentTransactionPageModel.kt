/*
 * Holds one fetched transaction page; the view model reads pageId for tracking and sections for
 * cards.
 */
package payment.transaction

import app.ui.model.DiscoverySectionModel

data class PaymentTransactionPageModel(
    val pageId: String,
    val baseImageUrl: String?,
    val header: PaymentTransactionHeader,
    val sections: List<DiscoverySectionModel>
)
