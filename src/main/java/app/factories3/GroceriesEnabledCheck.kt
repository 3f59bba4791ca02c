/*
 * Suspending, argument-free operator contract that produces a Boolean.
 */
package app.factories3

interface GroceriesEnabledCheck {
    suspend operator fun invoke(): Boolean
}
