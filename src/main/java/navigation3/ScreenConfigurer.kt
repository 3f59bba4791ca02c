/*
 * Contract for filling a ScreenState through a receiver block and receiving the OTP flow's result
 * in a callback.
 */
package navigation3

import app.result2.Result2
import auth.otp.SendOtpResult
import auth.otp.TokenResult

interface ScreenConfigurer {

    fun configure(
        block: ScreenState.() -> Unit,
        onResult: (Result2<TokenResult, SendOtpResult>) -> Unit)
}
