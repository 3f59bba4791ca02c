package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.OtpChannel
import authentication4.AuthRepository

class UpdateAuthenticationOtpTypeUseCase(private val authenticationRepository: AuthRepository) :
    UpdateAuthenticationOtpType {
    override suspend fun updateOtpType(type: OtpChannel): Result2<Unit, AuthState> {
        // A missing record yields Failure(Unknown), and nothing is stored.
        return authenticationRepository.loadAuthenticationMetadata()
            ?.copy(authOtpType = type)
            ?.let { updatedAuthentication ->
                authenticationRepository.storeAuthenticationMetadata(updatedAuthentication = updatedAuthentication)
                Result2.Success(Unit)
            } ?: Result2.Failure(AuthState.Unknown)
    }
}
