/*
 * Wraps one page of transactions, with hasMorePages flagging whether another page exists.
 */
package app.payment

data class QuavoNorTransactionsPageModel (
    val transactions: List<QuavoNorTransactionModel>,
    val page: Int,
    val size: Int,
    val hasMorePages: Boolean
)
