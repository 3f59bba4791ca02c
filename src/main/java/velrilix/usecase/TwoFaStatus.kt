/*
 * Contract that returns the current TokenWrapper, or a RegistrationError when it cannot be
 * obtained.
 */
package velrilix.usecase

import app.result2.Result2
import app.security.keypair.RegistrationError
import app.security.keypair.TokenWrapper

interface TwoFaStatus {
    suspend operator fun invoke(): Result2<TokenWrapper, RegistrationError>
}
