/*
 * Suspending contract to sign a challenge with a stored key pair and PIN, failing with a
 * TwoFAState.
 */
package velrilix.usecase

import app.result2.Result2
import app.security.keypair.Challenge
import app.security.keypair.StoredKeyPair
import auth.twofa.precondition.TwoFAState

interface ChallengeSigner {
    suspend fun signChallenge(
        challenge: Challenge,
        keyPairWrapper: StoredKeyPair,
        pin: String
    ): Result2<Unit, TwoFAState>
}
