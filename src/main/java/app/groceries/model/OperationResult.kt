package app.groceries.model

/**
 * Failure side of a recommendation fetch: Unset when the fetch was not made (feature off or no
 * merchant), Empty when it was made and brought nothing.
 */
sealed class OperationResult(val message: String? = null) {
    object Unset : OperationResult()
    object Empty : OperationResult()
}
