/*
 * Analytics event with the fixed id callback_benefits_account_link and version 0, sending
 * didSucceed as its only parameter, even when it is null.
 */
package app.benefits.callback

import app.analytics.events6.AnalyticsEvent

data class CallbackBenefitsAccountLink(val didSucceed: String? = null) :
    AnalyticsEvent {

    private val priority: Int = 0
    private val eventName: String = "callback_benefits_account_link"

    override val version: Int
        get() = priority

    override val id: String
        get() = eventName

    override val params: Map<String, Any?>
        get() = mapOf("didSucceed" to didSucceed)
}
