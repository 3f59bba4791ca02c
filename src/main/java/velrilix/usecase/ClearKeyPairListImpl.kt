/*
 * Deletes the current user's two-factor account data from the repository, keyed by the account id.
 * The account is first read from the user data source. A failed read is turned into null, and then
 * nothing is deleted.
 */
package velrilix.usecase

import app.result2.Result2
import app.twofa.repository.TwoFaRepository
import app.userdata.UserDataRepository

class ClearKeyPairListImpl(
    private val twoFaRepository: TwoFaRepository,
    private val userAccountProvider: UserDataRepository.UserAccountSource
) : ClearKeyPairList {

    override suspend fun invoke() {
        val userAccount = when (val result = userAccountProvider.getUserAccount()) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }
        // The delete runs only when an account was read and it has an id.
        userAccount?.id?.let {
            twoFaRepository.deleteAccountData(it)
        }

    }
}
