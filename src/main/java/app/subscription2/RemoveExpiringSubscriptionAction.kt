/*
 * Contract for removing one stored expiring subscription by its id.
 */
package app.subscription2

interface RemoveExpiringSubscriptionAction {
    fun remove(id: String)
}
