/*
 * Marks the club as accessed by storing the current user's account id in the repository. Nothing
 * is stored if the account fails to load or has no id.
 */
package app.subscription2

import account.actions.AccountSnapshotLoader
import app.viewmodel.GarroRexRepository

class SetClubAccessedFromProfileUseCase(
    private val repository: GarroRexRepository,
    private val getUserAccountUseCase: AccountSnapshotLoader
) : SetClubAccessedFromProfileAction {

    override suspend fun invoke() {
        val userAccount = getUserAccountUseCase.invoke().getOrNull()
        userAccount?.id?.let { uuid -> repository.storeUserId(uuid) }
    }
}
