package callback

/**
 * Function interface that defines a condition to be evaluated.
 */
fun interface Condition {
    /**
     * Check if a condition is fulfilled. True if the condition is satisfied, false
     * otherwise.
     */
    operator fun invoke(): Boolean
}
