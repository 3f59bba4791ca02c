/*
 * Loads the stored authentication metadata, sets its token to the Google token and sets its
 * identity provider and flow to Google. It then stores the result and returns success. If no
 * metadata is stored, it returns a failure carrying AuthState.Failed and stores nothing.
 */
package app.authentication.login

import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow
import auth4.AuthIdentityProvider
import authentication4.AuthRepository

class UpdateGoogleAccountMetadataUseCaseImpl(
    private val authenticationRepository: AuthRepository,
) : UpdateGoogleAccountMetadataUseCase {

    override suspend operator fun invoke(googleToken: String): Result2<Unit, AuthState> {
        val authenticationMetadata = authenticationRepository.loadAuthenticationMetadata()
            ?: return Result2.Failure(AuthState.Failed)

        val metadata = authenticationMetadata.copy(
                token = googleToken,
                authIdentityProvider = AuthIdentityProvider.Google,
                authFlow = AuthFlow.Google
            )

        authenticationRepository.storeAuthenticationMetadata(metadata)

        return Result2.Success(Unit)
    }
}
