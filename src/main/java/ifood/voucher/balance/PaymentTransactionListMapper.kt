/*
 * Builds the on-screen rows for a transactions page: a header, a label when migration is enabled,
 * every payment row gathered so far, and a loading row while more pages exist. The edge flags of
 * all payment rows are set again on each call, because earlier rows keep flags from the last
 * mapping.
 */
package ifood.voucher.balance

import app.core.mapping.Mapper

class PaymentTransactionListMapper(
    private val paymentTransactionMapper: PaymentTransactionMapper
) : Mapper<TransactionsPageWrapper, List<TransactionsPageItem>> {

    private fun TransactionsPageWrapper.buildTransactionList(): List<TransactionsPageItem.PaymentTransactionItem> {
        val previousTransactions = this.previousItems
        val pageTransactions = this.page.transactions

        return previousTransactions
            .plus(
                pageTransactions.map {
                    paymentTransactionMapper.mapFrom(it)
                }
            )
            .mapIndexed { index, item ->
                item.apply {
                    isFirstItem = index == 0
                    // With 3 previous rows and 2 new ones the last index is 3 + 2 - 1 = 4, so a
                    // row that was last before gets false here.
                    isLastItem = index == this@buildTransactionList.page.transactions.size + this@buildTransactionList.previousItems.size - 1
                }
                item
            }
    }

    override fun mapFrom(from: TransactionsPageWrapper): List<TransactionsPageItem> {
        val items = mutableListOf<TransactionsPageItem>()

        items.add(TransactionsPageItem.HeaderItem)

        if (from.migrationEnabled) items.add(TransactionsPageItem.LabelItem)

        items.addAll(from.buildTransactionList())

        if (from.page.hasMorePages) items.add(TransactionsPageItem.LoadingItem)

        return items
    }
}
