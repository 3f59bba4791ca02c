/*
 * Suspending entry point that yields external identities or a RegistrationError when invoked.
 */
package velrilix.usecase

import app.contact.ExternalIdentities
import app.result2.Result2
import app.security.keypair.RegistrationError

interface GetExternalIdentitiesUseCase {
    suspend operator fun invoke(): Result2<ExternalIdentities, RegistrationError>
}
