/*
 * Carries a subscription; every property is nullable and defaults to null, so callers may leave
 * any unset.
 */
package br.com.miretec.webservice.response.account

import java.util.Date

data class SubscribeResponse(
    var id: Long? = null,
    var topic: TopicResponse? = null,
    var customer: AccountResponse? = null,
    var subscribeEndpoint: List<SubscribeEndpointResponse>? = null,
    var created: Date? = null,
    var updated: Date? = null,
    var unsubscribed: Boolean? = null
)
