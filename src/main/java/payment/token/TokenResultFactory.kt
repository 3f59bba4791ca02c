/*
 * Builds a token wrapper result from an account id and optional email and phone tokens, stamping
 * new tokens with the current time.
 */
package payment.token

import app.result2.Result2
import app.security.keypair.DeviceAuthState
import app.security.keypair.Token
import app.security.keypair.TokenWrapper
import java.util.Calendar

object TokenResultFactory {

    fun createTokenResult(
        tokenWrapper: TokenWrapper?,
        userAccountId: String?,
        tokenEmail: String?,
        tokenPhone: String?
    ): Result2<TokenWrapper, DeviceAuthState> {
        val wrapper =
            tokenWrapper ?: TokenWrapper()
        // No account id fails with Idle even if tokens exist, and an account id without either
        // token fails with Ready.
        val result: Result2<TokenWrapper, DeviceAuthState> = if (userAccountId == null) {
            Result2.Failure(
                DeviceAuthState.Idle
            )
        } else if (tokenEmail == null && tokenPhone == null) {
            Result2.Failure(
                DeviceAuthState.Ready
            )
        } else {
            var updatedWrapper = wrapper
            val currentTImeMillis = getCurrentTimeMillis()

            // Each provided token replaces only its own field; for example, an email token alone
            // keeps the wrapper's phone token, and when both are given they share one timestamp.
            if (tokenEmail != null) {
                updatedWrapper = updatedWrapper.copy(emailToken = Token(tokenEmail, currentTImeMillis, userAccountId))
            }

            if (tokenPhone != null) {
                updatedWrapper = updatedWrapper.copy(phoneToken = Token(tokenPhone, currentTImeMillis, userAccountId))
            }
            Result2.Success(updatedWrapper)
        }
        return result
    }

    private fun getCurrentTimeMillis(): Long {
        return Calendar.getInstance().time.time
    }
}
