/*
 * Holds a decoded profile payload made of optional row components, analytics, prompt and survey
 * sections.
 */
package br.com.miretec.garrorex.data.model.response

import br.com.miretec.elementaryui.framework.row.models.Row
import br.com.miretec.survey.generic.data.model.response.AlteTecResponse
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi reads and writes this class through
 * GarroRexProfileResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class GarroRexProfileResponse(
    val components: List<Row>?,
    val analytics: GarroRexProfileAnalyticsResponse?,
    val prompt: GarroRexProfilePromptResponse?,
    val survey: AlteTecResponse?
)
