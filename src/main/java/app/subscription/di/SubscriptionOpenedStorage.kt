/*
 * Contract for setting and querying a flag for each user id.
 */
package app.subscription.di

interface SubscriptionOpenedStorage {

    fun markOpened(userId: String)

    fun wasOpened(userId: String): Boolean
}
