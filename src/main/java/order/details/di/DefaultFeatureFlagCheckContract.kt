/*
 * Boolean check that callers can invoke like a function, thanks to its invoke operator.
 */
package order.details.di

interface DefaultFeatureFlagCheckContract {
    operator fun invoke(): Boolean
}
