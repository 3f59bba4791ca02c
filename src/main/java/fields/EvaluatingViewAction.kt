package fields

import app.feature.factory3.EvaluationAccessPoint

sealed class EvaluatingViewAction {
    object Retry : EvaluatingViewAction()

    /**
     * Carries the same order id and access point as EvaluatingArgs.
     */
    class SetupScreen(val orderId: String, val accessPoint: EvaluationAccessPoint) : EvaluatingViewAction()

    object EvaluateClick : EvaluatingViewAction()

    /**
     * Holds one question id and the ids of its options.
     */
    class QuestionChange(val questionId: String, val options: List<String>) : EvaluatingViewAction()
}
