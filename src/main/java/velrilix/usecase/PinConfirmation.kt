/*
 * Contract for confirming a PIN with an optional auth context id. Failures are reported as
 * TwoFAState.
 */
package velrilix.usecase

import app.result2.Result2
import auth.twofa.precondition.TwoFAState

interface PinConfirmation {
    suspend operator fun invoke(pin: String, authContextId: String?): Result2<Unit, TwoFAState>
}
