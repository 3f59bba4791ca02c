package app.userdata3

import app.result2.Result2
import app.userdata.error.UserAccountException
import br.com.miretec.userdata.datasource.model.UserAccountModel

/**
 * Read access to the signed-in user's account data.
 */
interface AccountRepository {

    /**
     * Get account information of the user.
     *
     * @return [UserAccountModel].
     */
    suspend fun getUserAccount(): Result2<UserAccountModel, UserAccountException>
}
