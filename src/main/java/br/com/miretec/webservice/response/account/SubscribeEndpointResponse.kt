/*
 * Subscription result with an endpoint, a value and an unsubscribed flag, each mutable and null by
 * default.
 */
package br.com.miretec.webservice.response.account

data class SubscribeEndpointResponse(
    var endpoint: EndpointResponse? = null,
    var value: String? = null,
    var unsubscribed: Boolean? = null
)
