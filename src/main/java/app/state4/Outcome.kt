/*
 * Four fixed outcomes as singleton objects, compared by identity.
 */
package app.state4

sealed class Outcome {
    object Ready : Outcome()
    object Retry : Outcome()
    object Failed : Outcome()
    object Closed : Outcome()
}
