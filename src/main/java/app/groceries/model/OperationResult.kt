package app.groceries.model

/**
 * Failure side of a recommendation fetch: Unset when the fetch was not made (feature off or no
 * merchant), Empty when it was made and brought nothing.
 */
sealed class OperationResult {
    object Unset : OperationResult()
    object Empty : OperationResult()
}
