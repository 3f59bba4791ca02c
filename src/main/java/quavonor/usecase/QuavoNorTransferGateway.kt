/*
 * Moves an amount between two providers for one wallet, returning Unit or an ErrorModel.
 */
package quavonor.usecase

import errors.ErrorModel
import app.result2.Result2

interface QuavoNorTransferGateway {
    suspend fun transfer(
        walletId: String,
        externalReference: String,
        statementDescription: String,
        amount: Long,
        fromProvider: String,
        toProvider: String,
    ): Result2<Unit, ErrorModel>
}
