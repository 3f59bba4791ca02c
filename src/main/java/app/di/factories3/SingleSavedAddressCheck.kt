/*
 * Suspending Boolean check that takes no arguments and is called like a function.
 */
package app.di.factories3

interface SingleSavedAddressCheck {
  suspend operator fun invoke(): Boolean
}
