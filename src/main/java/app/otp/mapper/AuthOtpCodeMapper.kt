/*
 * Copies the key and the timeout in seconds from an OTP code response into the domain
 * AuthorizationOtpCode, field for field and with no conversion.
 */
package app.otp.mapper

import app.core.mapping.Mapper
import auth.otp.AuthorizationOtpCode
import br.com.miretec.onetimepassword.data.service.response.AuthOtpCodeResponse

class AuthOtpCodeMapper : Mapper<AuthOtpCodeResponse, AuthorizationOtpCode> {
    override fun mapFrom(from: AuthOtpCodeResponse): AuthorizationOtpCode {
        return AuthorizationOtpCode(
            key = from.key,
            timeoutInSeconds = from.timeoutInSeconds
        )
    }
}
