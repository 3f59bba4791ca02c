/*
 * Converts a page of transaction responses into the page model. Items go through
 * TransactionItemMapper one by one, while page, size and hasMorePages are copied unchanged.
 */
package quavonor.mapper

import app.core.mapping.Mapper
import app.payment.QuavoNorTransactionsPageModel
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorTransactionsPageResponse
import br.com.miretec.enterprise.quavonor.data.model.response.TransactionItemResponse

internal class TransactionsPageMapper(
    private val transactionItemMapper: TransactionItemMapper
) : Mapper<QuavoNorTransactionsPageResponse, QuavoNorTransactionsPageModel> {

    override fun mapFrom(from: QuavoNorTransactionsPageResponse): QuavoNorTransactionsPageModel {

        return QuavoNorTransactionsPageModel(
            transactions = mapItems(from.transactions),
            page = from.page,
            size = from.size,
            hasMorePages = from.hasMorePages
        )
    }

    /**
     * Returns a new list with the same length and order as the response items, so an empty page
     * yields an empty list.
     */
    private fun mapItems(items: List<TransactionItemResponse>) = items.map { source ->
        transactionItemMapper.mapFrom(source)
    }
}
