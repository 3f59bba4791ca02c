/*
 * Event record whose fields are mapped to snake_case JSON names through Jackson annotations.
 */
package br.com.miretec.core.analytics.cache.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.UUID

data class CachedEvent constructor(
        @JsonProperty("session_id")
        val sessionId: String,
        @JsonProperty("event_type")
        val eventType: String,
        @JsonProperty("event_properties")
        val eventProperties: Map<String, Any>,
        @JsonProperty("time")
        val time: Long = System.currentTimeMillis() / 1000,
        @JsonProperty("platform")
        val platform: String = "Android",
        @JsonProperty("insert_id")
        val insertId: String = UUID.randomUUID().toString(),
        @JsonProperty("app_version")
        val appVersion: String,
        @JsonProperty("user_id")
        val userId: String?,
        @JsonProperty("user_properties")
        val userProperties: Map<String,String>

)
