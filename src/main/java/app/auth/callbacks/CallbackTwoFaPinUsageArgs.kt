/*
 * Turns the outcome of a 2FA PIN use into a CallbackTwoFaPinUsage event carrying one formatted
 * result string. A Success yields formatResult(true, null). A Failure is formatted as false with a
 * text chosen from its TwoFAState.
 */
package app.auth.callbacks

import analytics11.ResultMessage
import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.CallbackTwoFaPinUsage
import app.result2.Result2
import app.security.keypair.RegistrationError
import auth.twofa.precondition.TwoFAState

internal data class CallbackTwoFaPinUsageArgs(
    private val result: Result2<Unit, TwoFAState>,
) : CallbackArgsFactory {

    override fun createArgs(): AnalyticsEvent {
        val resultMessage =
            resultMessage()
        return CallbackTwoFaPinUsage(
            resultMessage
        )
    }

    private fun resultMessage(): String {
        return when (result) {
            is Result2.Failure -> ResultMessage.formatResult(
                false,
                errorMessage(result.value),
            )

            is Result2.Success -> ResultMessage.formatResult(true, null)
        }
    }

    /**
     * GenericError uses its exception's message, or an empty string when either is null. Three
     * other RegistrationError subtypes map to fixed texts, and any other state maps to "None".
     */
    private fun errorMessage(error: TwoFAState): String = when (error) {
        is RegistrationError.GenericError -> error.exception?.message ?: ""
        is RegistrationError.DeviceNotRegisteredError -> "Incorrect Pin"
        is RegistrationError.NetworkError -> "Permanently Blocked Pin"
        is RegistrationError.UnknownDeviceError -> "Temporarily Blocked Pin"
        else -> "None"
    }
}
