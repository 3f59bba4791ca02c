package evaluationrealized

/**
 * Opens the screen shown after an order has been rated, with the rating the user gave.
 */
interface EvaluationRealizedNavigator {
    fun open(rating: Int)
}
