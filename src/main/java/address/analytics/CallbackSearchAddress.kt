/*
 * Analytics event for the outcome of an address search, carrying input mode, success flag, server
 * and HTTP codes, error type, result count, provider, request type and the raw user input.
 */
package address.analytics

import app.analytics.events6.AnalyticsEvent

data class CallbackSearchAddress(
    private val inputMode: String? = null,
    private val didSucceed: String? = null,
    private val serverCode: String? = null,
    private val httpCode: String? = null,
    private val errorType: String? = null,
    private val addressListSize: Number? = null,
    private val addressProvider: String? = null,
    private val requestType: String? = null,
    private val userInput: String? = null,
    private val sMsg: String? = null,
) : AnalyticsEvent {
    override val id: String = "callback_search_address"
    /**
     * Reported through version, so this event reads 5 while the other address events here read 0
     * or 2.
     */
    private val priority: Int = 5

    override val params: Map<String, Any?> get() = mapOf(
        "Input Mode" to inputMode,
        "Did Succeed" to didSucceed,
        "Server Code" to serverCode,
        "Http Code" to httpCode,
        "Error Type" to errorType,
        "Address List Size" to addressListSize,
        "Address Provider" to addressProvider,
        "Request Type" to requestType,
        "User Input" to userInput,
        "sMsg" to sMsg,
    )

    override val version: Int get() = priority
}
