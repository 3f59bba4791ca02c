package fields

import app.feature.factory3.EvaluationAccessPoint

sealed class RatingState {
    object RatingStateLoading : RatingState()

    /**
     * Carries the same order id and access point as EvaluatingArgs.
     */
    class RatingStateEvaluating(val orderId: String, val accessPoint: EvaluationAccessPoint) : RatingState()

    object RatingStateNone : RatingState()

    /**
     * Holds one question id and the ids of its options.
     */
    class RatingStateQuestions(val idQuestion: String, val idsOptions: List<String>) : RatingState()
}
