/*
 * Contract for loading the current user's StoredKeyPair, failing with a RegistrationError.
 */
package velrilix.usecase

import app.result2.Result2
import app.security.keypair.RegistrationError
import app.security.keypair.StoredKeyPair

interface KeyPairWrapper {
    suspend operator fun invoke(): Result2<StoredKeyPair, RegistrationError>
}
