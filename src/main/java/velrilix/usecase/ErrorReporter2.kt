/*
 * Contract for reporting a RegistrationError from a coroutine, implemented by ErrorReporter.
 */
package velrilix.usecase

import app.security.keypair.RegistrationError

interface ErrorReporter2 {
    suspend fun handleError(error: RegistrationError)
}
