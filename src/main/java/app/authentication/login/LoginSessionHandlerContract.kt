package app.authentication.login

import app.exceptions.AppException
import app.result2.Result2
import auth.JwtToken
import br.com.miretec.core.domain.model.login.LoginTypeModel
import br.com.miretec.core.model.Account
import quavonor.account.UserAccount

/**
 * Opens the session of an account that was just created or authenticated: the given tokens become
 * the session's tokens and the given user becomes the saved account, with its login type.
 */
interface LoginSessionHandlerContract {
    suspend fun setup(
        jwtToken: JwtToken,
        loginType: LoginTypeModel,
        userAccount: UserAccount
    ): Result2<Account, AppException>
}
