/*
 * Suspending contract that registers a public key and yields its result or a RegistrationError.
 */
package velrilix.usecase

import app.result2.Result2
import app.security.keypair.RegisterPublicKeyResult
import app.security.keypair.RegistrationError

interface RegisterPublicKeyUseCase {
    suspend fun invoke(): Result2<RegisterPublicKeyResult, RegistrationError>
}
