/*
 * Boolean check with no arguments that callers can invoke like a function.
 */
package order.details.di

interface FeatureFlagCheckContract {
    operator fun invoke(): Boolean
}
