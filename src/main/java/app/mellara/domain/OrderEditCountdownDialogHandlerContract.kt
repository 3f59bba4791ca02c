/*
 * Declares how an order-edit state and a dialog type update countdown dialog bookkeeping.
 */
package app.mellara.domain

import app.cart.model.MellaRaDialog
import app.cart.model.MellaRaState

interface OrderEditCountdownDialogHandlerContract {
    fun updateCountdownDialog(
        orderEditStatus: MellaRaState,
        dialogType: MellaRaDialog
    )
}
