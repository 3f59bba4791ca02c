/*
 * Holds a JSON response whose data field maps string names to string values.
 */
package com.drabeza.faster.sdk.environment_variables.infrastructure.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EnvironmentVariablesResponse(
    val data: Map<String, String>
)
