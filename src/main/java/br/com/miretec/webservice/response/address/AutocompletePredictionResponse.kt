package br.com.miretec.webservice.response.address

/**
 * The response received from the service.
 * @property description Contains the human-readable name for the returned result.
 * For establishment results, this is usually the business name.
 * @property placeId The place's Google place id.
 * @property structuredFormatting available on autocomplete responses.
 */
data class AutocompletePredictionResponse(
    val description: String? = null,
    val placeId: String? = null,
    val structuredFormatting: StructuredFormatting? = null,
    var query: String? = null,
    var isEmptyPrediction: Boolean = false
)
