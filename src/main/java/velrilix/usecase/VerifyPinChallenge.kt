/*
 * Contract for submitting a PIN against a challenge and a stored key pair. The failure result
 * carries a TwoFAState.
 */
package velrilix.usecase

import app.result2.Result2
import app.security.keypair.Challenge
import app.security.keypair.StoredKeyPair
import auth.twofa.precondition.TwoFAState

interface VerifyPinChallenge {
    suspend fun submit(
        challenge: Challenge,
        keyPairWrapper: StoredKeyPair,
        pin: String
    ): Result2<Unit, TwoFAState>
}
