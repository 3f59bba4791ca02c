/*
 * Reduces the account snapshot to the account's taxPayerIdNumber, returning null on any failure,
 * so callers cannot tell a load error from an absent number.
 */
package account.usecase

import account.actions.AccountSnapshotLoader
import account.actions.TextSupplier
import app.result2.Result2

class GetUserDocument(
    private val getUserAccountUseCase: AccountSnapshotLoader
) : TextSupplier {

    override suspend operator fun invoke(): String? = getUserAccountUseCase().let { result ->
        var document: String? = null

        when (result) {
            is Result2.Success -> document = result.value.taxPayerIdNumber
            is Result2.Failure -> document = null
        }

        document
    }
}
