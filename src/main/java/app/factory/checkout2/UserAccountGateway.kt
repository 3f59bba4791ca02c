/*
 * Serves UserDataRepository.UserAccountSource by forwarding getUserAccount to AccountRepository
 * and returning its Result2 success or UserAccountException failure unchanged, with no caching of
 * its own.
 */
package app.factory.checkout2

import app.result2.Result2
import app.userdata.UserDataRepository
import app.userdata.error.UserAccountException
import app.userdata3.AccountRepository
import br.com.miretec.userdata.datasource.model.UserAccountModel

class UserAccountGateway(private val accountRepository: AccountRepository) : UserDataRepository.UserAccountSource {

    override suspend fun getUserAccount(): Result2<UserAccountModel, UserAccountException> {
        return accountRepository.getUserAccount()
    }
}
