package app.authentication.login

import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow
import auth4.AuthIdentityProvider
import authentication4.AuthRepository

/**
 * Switches the provider and flow to continue-as, which AuthenticateFlowProvider reads to pick the
 * continue-as authentication; all other metadata fields are kept.
 */
class UpdateContinueAsMetadataUseCase(
    private val authenticationRepository: AuthRepository,
) : UpdateContinueAsMetadata {

    override suspend operator fun invoke(): Result2<Unit, AuthState> {
        // Without stored metadata there is nothing to update, so this fails and writes nothing.
        val authenticationMetadata = authenticationRepository.loadAuthenticationMetadata()
            ?: return Result2.Failure(AuthState.Failed)

        authenticationRepository.storeAuthenticationMetadata(
            authenticationMetadata.copy(
                authIdentityProvider = AuthIdentityProvider.ContinueAs,
                authFlow = AuthFlow.ContinueAs
            )
        )

        return Result2.Success(Unit)
    }
}
