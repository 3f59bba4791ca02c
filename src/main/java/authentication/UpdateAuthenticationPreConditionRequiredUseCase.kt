/*
 * Performs a read-modify-write on the stored metadata. It loads the current record, copies in the
 * new authentication type and precondition, and stores the copy. The data-class copy leaves every
 * other field as it was.
 */
package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow2
import authentication4.AuthRepository

class UpdateAuthenticationPreConditionRequiredUseCase(
    private val authenticationRepository: AuthRepository
) : UpdateAuthenticationPreConditionRequired {
    override suspend fun updatePreConditionRequired(
        authenticationType: AuthFlow2,
        preConditionRequired: AuthState.PreConditionRequired
    ): Result2<Unit, AuthState> {
        // When nothing is stored, it returns Failure(LoggedOut) early, so no write happens.
        val authentication = authenticationRepository.loadAuthenticationMetadata()
            ?: return Result2.Failure(AuthState.LoggedOut)

        val updatedAuthentication =
            authentication.copy(
                authenticationType = authenticationType,
                preConditionRequired = preConditionRequired
            )

        // Success is returned only after the store call completes without throwing.
        authenticationRepository.storeAuthenticationMetadata(updatedAuthentication)
        return Result2.Success(Unit)
    }
}
