/*
 * Request body that wraps one ExperimentRequest under the JSON key experiment1.
 */
package br.com.miretec.waiting.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExperimentDetailRequest(
    @Json(name = "experiment1") val experiment: ExperimentRequest
)
