/*
 * Two-state result with no payload: the singleton objects Success and Failure.
 */
package app.outcome

sealed class Outcome {

    object Success : Outcome()

    object Failure : Outcome()
}
