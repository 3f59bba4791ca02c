/*
 * Lists the actions the dialog's view can send: showing the countdown, or one of three actions
 * that each carry a merchant id.
 */
package lanvito.dialog

internal sealed class ViewAction {
    object ShowCountdown : ViewAction()
    class DismissDialog(val merchantUuid: String) : ViewAction()
    class OpenExpressHome(val merchantUuid: String) : ViewAction()
    class OpenDeliveryOptions(val merchantUuid: String) : ViewAction()
}
