/*
 * Says whether the evaluation-after-driver screen feature is on.
 */
package app.network.factories

interface EvaluationAfterDriverGate {
    val isEnabled: Boolean
}
