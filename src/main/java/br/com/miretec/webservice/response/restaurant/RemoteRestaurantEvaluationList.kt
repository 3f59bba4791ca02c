package br.com.miretec.webservice.response.restaurant

/**
 * The webservice response for evaluations request
 *
 */
data class RemoteRestaurantEvaluationList(
    /** List of evaluations for this request */
    val evaluationResponses: List<RemoteRestaurantEvaluation>,
    /** Evaluations quantity */
    val quantity: Int
)
