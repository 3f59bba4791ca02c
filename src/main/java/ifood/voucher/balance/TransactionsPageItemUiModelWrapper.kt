package ifood.voucher.balance

import app.payment.QuavoNorTransactionsPageModel

/**
 * Bundles items already shown with a newly fetched page so both can be merged into one list.
 */
data class TransactionsPageItemUiModelWrapper(
    val previousItems: List<TransactionsPageItem.PaymentTransactionUiModel>,
    val page: QuavoNorTransactionsPageModel,
    val isVoucherBalanceMigrationEnabled: Boolean
)
