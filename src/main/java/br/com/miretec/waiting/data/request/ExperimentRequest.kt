/*
 * Experiment payload with two required strings, written as model_id and engine in JSON.
 */
package br.com.miretec.waiting.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExperimentRequest(
    @Json(name = "model_id") val modelId: String,
    @Json(name = "engine") val engine: String
)
