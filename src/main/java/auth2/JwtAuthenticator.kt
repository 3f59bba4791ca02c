/*
 * Declares a suspending authenticator that turns a JWT token and a login type into an Account or
 * an AppException.
 */
package auth2

import app.exceptions.AppException
import app.result2.Result2
import auth.JwtToken
import br.com.miretec.core.domain.model.login.LoginTypeModel
import br.com.miretec.core.model.Account

interface JwtAuthenticator {
    suspend operator fun invoke(
        jwtToken: JwtToken,
        loginType: LoginTypeModel,
        beforeFetchAccountAuthenticatedBlock: (suspend () -> Unit)? = null
    ): Result2<Account, AppException>
}
