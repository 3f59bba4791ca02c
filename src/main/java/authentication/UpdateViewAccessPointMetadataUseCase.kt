package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.AuthViewAccessPoint
import authentication4.AuthRepository

/**
 * A use case that updates the view access point of the stored authentication metadata.
 * @param authRepository a repository that stores the authentication metadata.
 */
class UpdateViewAccessPointMetadataUseCase(
    private val authRepository: AuthRepository,
): UpdateViewAccessPointMetadata {

    /**
     * Fails with AuthState.Unknown when no metadata is stored, and then nothing is written; a view
     * access point is never stored on its own.
     */
    override suspend fun invoke(viewAccessPoint: AuthViewAccessPoint): Result2<Unit, AuthState> {
        val authMetadata = authRepository.loadAuthenticationMetadata() ?: return Result2.Failure(AuthState.Unknown)

        // Only the view access point changes; flow and origin are kept as copied from the loaded
        // metadata.
        authRepository.storeAuthenticationMetadata(
            authMetadata.copy(authViewAccessPoint = viewAccessPoint)
        )

        return Result2.Success(Unit)
    }
}
