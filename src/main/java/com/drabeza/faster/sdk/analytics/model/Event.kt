/*
 * An event record with a type and revision, whose id defaults to a fresh random UUID.
 */
package com.drabeza.faster.sdk.analytics.model

import java.util.UUID

data class Event(
    val id: UUID = UUID.randomUUID(),
    val externalId: String? = null,
    val type: String,
    val revision: Int,
    val dimensions: Map<String, Any> = emptyMap(),
)
