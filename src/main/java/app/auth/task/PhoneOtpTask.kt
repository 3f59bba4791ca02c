package app.auth.task

import auth4.AuthFlow
import screenstate.ScreenState

/**
 * Implementations map the metadata update outcome to the screen state to show.
 */
interface PhoneOtpTask {
    /**
     * Updates the phone OTP metadata for [phoneFlow] and returns the resulting [ScreenState].
     */
    suspend fun execute(phoneFlow: AuthFlow.Phone2): ScreenState
}
