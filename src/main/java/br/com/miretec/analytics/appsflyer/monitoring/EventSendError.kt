/*
 * Moshi-serializable record of a failed event send: name, code, message and attributes.
 */
package br.com.miretec.analytics.appsflyer.monitoring

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EventSendError(
    val eventName: String,
    val errorCode: Int,
    val errorMessage: String,
    val eventAttributes: Map<String, Any>
)
