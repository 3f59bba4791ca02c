/*
 * Models one config entry from a JSON response and converts it into an AlviViaEntry with the same
 * field values.
 */
package com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model

import app.config8.AlviViaEntry
import com.squareup.moshi.JsonClass
import identity.keys.IdentityField

/**
 * fetchedAt, allocationKey and allocationId default to null, so the generated adapter tracks them
 * in a bit mask and calls the defaults constructor.
 */
@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val key: String,
    val value: String,
    val conditionId: String,
    val timestamp: String,
    val fetchedAt: String? = null,
    val conditionName: String,
    val allocationKey: IdentityField? = null,
    val allocationId: String? = null,
) {
    /**
     * Maps field for field to AlviViaEntry; timestamp is passed as timeStamp.
     */
    fun toModel() =
        AlviViaEntry(
            key = this.key,
            value = this.value,
            conditionId = this.conditionId,
            updatedAt = this.timestamp,
            conditionName = this.conditionName,
            fetchedAt = this.fetchedAt,
            allocationKey = this.allocationKey,
            allocationId = this.allocationId,
        )
}
