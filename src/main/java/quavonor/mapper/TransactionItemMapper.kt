/*
 * Copies id, description, type, operation, status and amount from one transaction item response
 * into the transaction model. The creation and expiration dates stay as their unformatted values,
 * with no parsing or formatting here.
 */
package quavonor.mapper

import app.core.mapping.Mapper
import app.payment.QuavoNorTransactionModel
import br.com.miretec.enterprise.quavonor.data.model.response.TransactionItemResponse

internal class TransactionItemMapper : Mapper<TransactionItemResponse, QuavoNorTransactionModel> {

    override fun mapFrom(from: TransactionItemResponse): QuavoNorTransactionModel {
        return QuavoNorTransactionModel(
            id = from.id,
            description = from.description,
            type = from.type,
            operation = from.operation,
            status = from.status,
            amount = from.amount,
            unformattedCreationDate = from.unformattedCreationDate,
            unformattedExpirationDate = from.unformattedExpirationDate
        )
    }
}
