/*
 * Suspending, argument-free contract returning a Result2 over String and TwoFAState.
 */
package account.verification

import app.result2.Result2
import auth.twofa.precondition.TwoFAState

interface ResultProvider {
    suspend operator fun invoke(): Result2<String, TwoFAState>
}
