package app.authentication.login

import address3.SessionRepository2
import app.account.AccountSession
import app.account6.AccountMapper
import app.exceptions.AppException
import app.result2.Result2
import auth.JwtToken
import auth.token.TokenStorage
import br.com.miretec.core.domain.model.login.LoginTypeModel
import br.com.miretec.core.model.Account
import quavonor.account.UserAccount

/**
 * Opens the session of an account the server returned together with its tokens: the tokens are
 * stored, the session takes the access token, and the account is saved with its login type. No
 * account is fetched.
 */
class AbstractItemHeaderBinding(
    private val sessionRepository: SessionRepository2,
    private val accountSession: AccountSession,
    private val accountMapper: AccountMapper,
    private val tokenStorage: TokenStorage
) : LoginSessionHandlerContract {

    override suspend fun setup(
        jwtToken: JwtToken,
        loginType: LoginTypeModel,
        userAccount: UserAccount
    ): Result2<Account, AppException> {
        tokenStorage.setAccessToken(jwtToken.accessToken)
        tokenStorage.setRefreshToken(jwtToken.refreshToken)
        sessionRepository.handleJwtData(jwtToken.accessToken)

        val account = accountMapper.mapFrom(userAccount).copy(loginType = loginType)
        accountSession.saveAccount(account)
        return Result2.Success(account)
    }
}
