/*
 * Lists the events the order dialog and countdown UI can raise: dialog clicks and impressions,
 * countdown clicks, countdown data, countdown completion and progress changes. Origins are
 * nullable, so handlers must allow a missing origin.
 */
package app.alvaria

import app.countdown.CountDownViewModel
import app.cart.model.MellaRaDialog
import app.order.dialog.OrderDialogModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

sealed class OrderDialogAction {
    data class OnDialogClicked(val dialogValues: OrderDialogModel, val orderDetail: OrderDetail) :
        OrderDialogAction()

    data class OnDialogShown(
        val dialogType: MellaRaDialog,
        val orderUuid: String,
        val origin: String?
    ) : OrderDialogAction()

    data class CountDownViewClicked(val origin: String?) : OrderDialogAction()
    /**
     * CountDownTime comes from CountDownViewModel, which is a different class from this package's
     * CountdownViewModel.
     */
    data class PopulateCountdown(val countdown: CountDownViewModel.CountDownTime) : OrderDialogAction()
    data class CountdownIsOver(val isOver: Boolean) : OrderDialogAction()
    data class OnProgressBarChanged(val progressBarValue: Int) : OrderDialogAction()
}
