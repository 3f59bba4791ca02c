/*
 * Bundles a fetched transactions page with the items already shown and a migration flag.
 */
package ifood.voucher.balance

import app.payment.QuavoNorTransactionsPageModel

data class TransactionsPageWrapper(
    val previousItems: List<TransactionsPageItem.PaymentTransactionItem>,
    val page: QuavoNorTransactionsPageModel,
    val migrationEnabled: Boolean
)
