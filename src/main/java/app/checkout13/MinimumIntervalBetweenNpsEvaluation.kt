/*
 * Contract for the check that enough days passed since the last NPS evaluation.
 */
package app.checkout13

interface MinimumIntervalBetweenNpsEvaluation {
    operator fun invoke(): Boolean
}
