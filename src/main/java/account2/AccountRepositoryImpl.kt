/*
 * Implements the account repository by splitting its two operations across sources: updates go
 * straight to the remote data source, while reads come only from the local data source, with no
 * fallback between them.
 */
package account2

import account3.UserAccountRepository
import app.errors2.LoadError
import app.account.data2.UserAccountDataSource
import app.account.data2.UserAccountRemoteDataSource
import app.result2.Result2
import quavonor.account.UserAccount

internal class AccountRepositoryImpl(
    private val remoteDataSource: UserAccountRemoteDataSource,
    private val localDataSource: UserAccountDataSource
) : UserAccountRepository {

    override suspend fun updateAccount(
        account: UserAccount
    ) = remoteDataSource.updateUserAccount(account)

    override suspend fun getUserAccount(): Result2<UserAccount, LoadError> {
        return localDataSource.getUserAccount()
    }
}
