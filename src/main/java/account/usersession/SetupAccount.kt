/*
 * Completes a login from a JWT: it stores the access and refresh tokens, passes the access token
 * to the session repository, runs an optional caller block, then fetches the user account. A
 * fetched account is mapped, tagged with the login type and saved before its uuid is set on the
 * Alvotia service and remote config is optionally fetched. An HttpException2 from any step is
 * returned as a Failure, while other exceptions are not caught here.
 */
package account.usersession

import app.account.AccountSession
import app.account6.AccountMapper
import app.config.initializer.FetchAndActivate
import app.exceptions.AppException
import app.faster.AlviViaValues
import app.alvotia.AlvotiaService
import app.result2.Result2
import auth.JwtToken
import auth.token.TokenStorage
import auth2.JwtAuthenticator
import br.com.miretec.core.domain.model.login.LoginTypeModel
import br.com.miretec.core.model.Account
import account3.UserAccountRepository
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import address3.SessionRepository2

class SetupAccount(
    private val sessionRepository: SessionRepository2,
    private val savedTokens: TokenStorage,
    private val userAccountRepository: UserAccountRepository,
    private val accountMapper: AccountMapper,
    private val accountInteractor: AccountSession,
    private val alvotiaService: AlvotiaService,
    private val fetchThenActivateFasterRemoteConfig: FetchAndActivate,
    private val dispatcherProvider: DispatcherProvider,
    private val remoteConfigService: AlviViaValues
) : JwtAuthenticator {

    private suspend fun refreshRemoteConfig() {
        if (remoteConfigService.isFetchOnLogin) {
            // A new scope is made on every call, with a SupervisorJob that is not tied to the
            // caller's coroutine and is never cancelled in this class.
            val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

            fetchThenActivateFasterRemoteConfig.fetchAndActivate(scope)
        }
    }

    private fun storeTokens(jwtToken: JwtToken) {
        savedTokens.setAccessToken(jwtToken.accessToken)
        savedTokens.setRefreshToken(jwtToken.refreshToken)
    }

    override suspend operator fun invoke(
        jwtToken: JwtToken,
        loginType: LoginTypeModel,
        beforeFetchAccountAuthenticatedBlock: (suspend () -> Unit)?
    ): Result2<Account, AppException> {
        return try {
            // The tokens are saved first, so they are already stored when the session data is
            // handled and the account is fetched.
            storeTokens(jwtToken)
            sessionRepository.handleJwtData(jwtToken.accessToken)

            // The caller's block runs after the tokens and session data are in place but before
            // the account request.
            beforeFetchAccountAuthenticatedBlock?.invoke()

            val account = when (val result = userAccountRepository.getUserAccount()) {
                is Result2.Success ->
                    accountMapper.mapFrom(result.value).copy(loginType = loginType)
                        .also { accountInteractor.saveAccount(it) }
                // Any failure while fetching the account is reported as a generic error
                is Result2.Failure -> return Result2.Failure(AppException.GenericException())
            }

            alvotiaService.setAccountId(account.uuid)
            // Runs only after the account is saved and the Alvotia id is set. A failed account
            // fetch returns early and skips it.
            refreshRemoteConfig()

            return Result2.Success(account)
        } catch (e: AppException.HttpException2) {
            return Result2.Failure(e)
        }
    }
}
