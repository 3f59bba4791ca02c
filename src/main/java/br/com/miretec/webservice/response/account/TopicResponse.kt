/*
 * Carries a topic, its endpoints and an optional subscription, all nullable with null defaults;
 * the nested SubscribeResponse can itself hold a topic.
 */
package br.com.miretec.webservice.response.account

import java.util.Date

data class TopicResponse(
    var id: Long? = null,
    var companyGroup: String? = null,
    var name: String? = null,
    var description: String? = null,
    var endpoints: List<EndpointResponse>? = null,
    var active: Boolean? = null,
    var created: Date? = null,
    var updated: Date? = null,
    var subscribe: SubscribeResponse? = null
)
