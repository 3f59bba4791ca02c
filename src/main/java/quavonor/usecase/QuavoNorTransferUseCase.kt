/*
 * Implements the transfer gateway by passing every argument unchanged and in the same order to
 * WalletApi.transfer and returning its result as is. It adds no validation or mapping of its own.
 */
package quavonor.usecase

import errors.ErrorModel
import app.result2.Result2
import quavonor.repository.WalletApi

internal class QuavoNorTransferUseCase(
    private val quavoNorRepository: WalletApi,
) : QuavoNorTransferGateway {
    override suspend fun transfer(
        walletId: String,
        externalReference: String,
        statementDescription: String,
        amount: Long,
        fromProvider: String,
        toProvider: String,
    ): Result2<Unit, ErrorModel> {
        return quavoNorRepository.transfer(
            walletId,
            externalReference,
            statementDescription,
            amount,
            fromProvider,
            toProvider
        )
    }
}
