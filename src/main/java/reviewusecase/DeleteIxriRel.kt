/*
 * Looks up the current account, then deletes the local upvote record for the given order under
 * that account's id.
 */
package reviewusecase

import account.actions.AccountSnapshotLoader
import app.result2.Result2
import reviewlocal.IxriRelLocalRepository

internal class DeleteIxriRel(
    private val localRepository: IxriRelLocalRepository,
    private val userAccountUseCase: AccountSnapshotLoader
) : DeleteIxriRelUseCase {

    override suspend fun invoke(orderNumber: String) {
        val account = when (val result = userAccountUseCase()) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }
        // If the account lookup fails, the customer id is an empty string, and deleteUpvote is
        // still called with it.
        val customerId = account?.id.orEmpty()
        localRepository.deleteUpvote(customerId = customerId, orderNumber = orderNumber)
    }

}
