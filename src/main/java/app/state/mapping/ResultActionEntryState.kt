/*
 * Reports the outcome of a phone credential update as a CallbackUpdatePhoneCredential event. It
 * combines a Result for the operation with a footer action and a card-type entry point, and sends
 * both of the latter as toString() text.
 */
package app.state.mapping

import analytics11.ResultMessage
import app.analytics.events6.AnalyticsEvent
import app.contact.ContactError
import app.credential.CardType
import app.credential.FooterBinding
import app.result2.Result2 as Result
import app.revalidation.events.CallbackUpdatePhoneCredential

class ResultActionEntryState(
    private val result: Result<Unit, ContactError>,
    private val action: FooterBinding,
    private val entryPoint: CardType
) : ScreenStateProvider {

    /**
     * Reads its parameter rather than the field, and toState() passes the field in. Success
     * formats as true with no message, and Failure formats as false with the ContactError's
     * getMessage() text.
     */
    private fun resultMessage(result: Result<Unit, ContactError>): String =
        when (result) {
            is Result.Success -> ResultMessage.formatResult(true, null)
            is Result.Failure -> ResultMessage.formatResult(false, result.value.getMessage())
        }

    override fun toState(): AnalyticsEvent =
        CallbackUpdatePhoneCredential(
            result = resultMessage(result),
            action = action.toString(),
            entryPoint = entryPoint.toString()
        )
}
