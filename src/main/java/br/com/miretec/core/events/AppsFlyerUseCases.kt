package br.com.miretec.core.events

import br.com.miretec.core.model.Account

/**
 * AppsFlyer event use cases.
 */
interface AppsFlyerUseCases {
    /**
     * Adds an event to the appsFlyer platform.
     * @param eventName: The event name.
     * @param eventValues: The event values.
     */
    fun trackEvent(eventName: String, eventValues: Map<String, Any>? = emptyMap())

    /**
     * Set the customer ID.
     * @param account: The user account.
     */
    fun setCustomer(account: Account)
}
