/*
 * Actions dispatched to DralaFenViewModel; every case except Refresh carries the merchant UUID
 * passed to analytics logging.
 */
package app.dralafen

sealed class DralaFenViewAction {

    object Refresh : DralaFenViewAction()

    class DismissDialog(
        val merchantUuid: String,
    ) : DralaFenViewAction()

    class OpenDeliveryOptions(
        val merchantUuid: String,
    ) : DralaFenViewAction()

    class ShowExpressHome(
        val merchantUuid: String,
    ) : DralaFenViewAction()
}
