/*
 * Looks up the current account, then saves a local upvote linking that customer to a merchant and
 * order.
 */
package reviewusecase

import account.actions.AccountSnapshotLoader
import app.result2.Result2
import reviewlocal.IxriRelLocalRepository

internal class SaveIxriRel(
    private val localRepository: IxriRelLocalRepository,
    private val userAccountUseCase: AccountSnapshotLoader
) : SaveIxriRelUseCase {

    override suspend fun invoke(merchantId: String, orderNumber: String) {
        val account = when (val result = userAccountUseCase()) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }
        // If the account lookup fails, the customer id is an empty string, and saveUpvote is still
        // called with it.
        val customerId = account?.id.orEmpty()
        localRepository.saveUpvote(customerId = customerId, merchantId = merchantId, orderNumber = orderNumber)
    }

}
