package twofa

import app.result2.Result2
import auth.twofa.precondition.PreconditionTwoFA
import auth.twofa.precondition.TwoFAFetchResult

/**
 * Fetches the account's two-factor preconditions; a failure tells why none could be fetched.
 */
interface TwoFAPreconditionUseCase {
    suspend operator fun invoke(): Result2<PreconditionTwoFA, TwoFAFetchResult>
}
