/*
 * Replaces only the main token in the stored authentication metadata and keeps its other fields as
 * loaded.
 */
package app.injection.factory

import app.result2.Result2
import app.result2.unitSuccess
import auth3.AuthState
import authentication4.AuthRepository

internal class UpdateDefaultTokenMetadataUseCase(
    private val authenticationRepository: AuthRepository
) : UpdateDefaultTokenMetadata {

    /**
     * Without stored metadata nothing is written and the call fails with AuthState.Unknown, so
     * this path never creates a new record.
     */
    override suspend operator fun invoke(token: String): Result2<Unit, AuthState> =
        authenticationRepository.loadAuthenticationMetadata()?.let { metadata ->
            authenticationRepository.storeAuthenticationMetadata(metadata.copy(token = token))
            Unit.unitSuccess()
        } ?: Result2.Failure(AuthState.Unknown)
}
