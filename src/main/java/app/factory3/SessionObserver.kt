package app.factory3

import androidx.lifecycle.Observer
import app.address.Delivery2
import br.com.miretec.core.model.Account

/**
 * The app observes the current session changes here.
 * To enable an app component, add them in initComponents.
 */
class SessionObserver(
    private val accountCallback: (Account) -> Unit,
    private val deliveryCallback: (Delivery2) -> Unit
) : Observer<SessionUpdate> {

    /**
     * Empty until initComponents runs; until then every update is dropped.
     */
    private val components = mutableListOf<SessionComponent>()

    /**
     * Starts at zero, so the first update with a positive timestamp always passes.
     */
    private var accountUpdatedAt: Long = 0L
    private var deliveryUpdatedAt: Long = 0L

    override fun onChanged(value: SessionUpdate) {
        value?.let { sessionUpdate ->
            sessionUpdate.state?.let { sessionState ->

                val component = when (sessionState) {
                    is SessionState.AccountSession -> SessionComponent.ACCOUNT
                    is SessionState.DeliverySession -> SessionComponent.DELIVERY
                }

                // The return leaves onChanged entirely, so disabled components skip both branches.
                if (!isComponentEnabled(component)) {
                    return
                }

                // Timestamps are tracked per component, so an account update never blocks a
                // delivery update.
                val sessionUpdatedAt = sessionUpdate.updatedAt

                // Only updates newer than the last delivered one reach the callbacks.
                if (sessionState is SessionState.AccountSession && isNewerAccount(
                        sessionUpdatedAt
                    )
                ) {
                    // Recorded before the callback, so an update re-delivered with the same time
                    // is ignored even if the callback throws.
                    accountUpdatedAt = sessionUpdatedAt
                    accountCallback(sessionState.account)

                }

                if (sessionState is SessionState.DeliverySession && isNewerDelivery(
                        sessionUpdatedAt
                    )
                ) {
                    deliveryUpdatedAt = sessionUpdatedAt
                    deliveryCallback(sessionState.delivery)
                }
            }
        }
    }

    /**
     * Set the session components observed on this screen/component/object.
     * Only the first call with a non-empty list takes effect.
     */
    fun initComponents(components: List<SessionComponent>) {
        // Later calls are ignored once the list is non-empty; a call with an empty list changes
        // nothing.
        if (this.components.isEmpty()) {
            this.components.addAll(components)
        }
    }

    /**
     * Validate if session component is on the enabled list.
     */
    private fun isComponentEnabled(component: SessionComponent): Boolean {
        return components.contains(component)
    }

    /**
     * Validate if the account observed is newer.
     *
     * @param sessionUpdateTime the updated time of the account.
     */
    private fun isNewerAccount(sessionUpdateTime: Long): Boolean {
        // Strictly greater: an equal timestamp counts as already delivered.
        return sessionUpdateTime > accountUpdatedAt
    }

    /**
     * Validate if the delivery observed is newer.
     *
     * @param sessionUpdateTime the updated time of the delivery.
     */
    private fun isNewerDelivery(sessionUpdateTime: Long): Boolean {
        return sessionUpdateTime > deliveryUpdatedAt
    }

}
