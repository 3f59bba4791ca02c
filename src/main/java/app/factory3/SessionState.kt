package app.factory3

import app.address.Delivery2
import br.com.miretec.core.model.Account

/**
 * State containers for the observed session.
 */
sealed class SessionState {
    /**
     * Wraps the current account so observers can tell it apart from delivery updates.
     */
    class AccountSession(val account: Account) : SessionState()
    class DeliverySession(val delivery: Delivery2) : SessionState()
}
