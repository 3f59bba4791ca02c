package authentication

import app.result2.Result2
import app.result2.unitSuccess
import auth3.AuthState
import auth4.AccountAuthenticationModel
import auth4.AuthFlow
import auth4.AuthenticationMetadata
import authentication4.AuthRepository

/**
 * A use case that initializes data necessary for an auth flow.
 * @param authenticationRepository a repository manages auth data.
 */
class StartAuthenticationFlowDataUseCase(
    private val authenticationRepository: AuthRepository,
): StartAuthenticationFlowData {

    override suspend operator fun invoke(authenticationFlow: AuthFlow): Result2<Unit, AuthState> {
        // Without stored metadata the call fails before anything is cleared, so both the metadata
        // and the account authentication stay as they were.
        val authMetadata = authenticationRepository.loadAuthenticationMetadata() ?: return Result2.Failure(AuthState.Unknown)

        // clear previously stored auth metadata
        authenticationRepository.storeAuthenticationMetadata(
            AuthenticationMetadata(
                authFlow = authenticationFlow,
                authOrigin = authMetadata.authOrigin,
                authViewAccessPoint = authMetadata.authViewAccessPoint
            )
        )

        // Read after the metadata write; the two stores are updated one after the other, so a
        // failure between them leaves the new metadata with the old account authentication.
        val accountAuthentication = authenticationRepository.getAccountAuthentication()

        // keep only the remember me data of the stored account authentication
        authenticationRepository.saveAccountAuthentication(AccountAuthenticationModel(
            accountRememberMeModel = accountAuthentication.accountRememberMeModel
        ))

        // Success is returned whenever stored metadata was found.
        return Unit.unitSuccess()
    }
}
