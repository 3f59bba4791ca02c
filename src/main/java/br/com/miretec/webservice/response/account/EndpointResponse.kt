/*
 * Endpoint record whose properties are all mutable and default to null, so an empty instance can
 * be filled in later.
 */
package br.com.miretec.webservice.response.account

import java.util.Date

data class EndpointResponse(
    var id: Long? = null,
    var type: String? = null,
    var description: String? = null,
    var active: Boolean? = null,
    var created: Date? = null,
    var updated: Date? = null
)
