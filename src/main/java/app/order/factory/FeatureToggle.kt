/*
 * A yes/no check, called like a function through its invoke operator.
 */
package app.order.factory

interface FeatureToggle {
    operator fun invoke(): Boolean
}
