/*
 * Common contract for bodies that turn themselves into a string-keyed map.
 */
package com.drabeza.faster.sdk.analytics.model.requests

/**
 * Request Body
 */
internal interface RequestBody {
    fun toMap(): Map<String, Any?>
}
