package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.OtpChannel

interface UpdateAuthenticationOtpType {
    suspend fun updateOtpType(type: OtpChannel): Result2<Unit, AuthState>
}
