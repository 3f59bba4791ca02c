/*
 * Contract for a Boolean check that takes no arguments and is called like a function.
 */
package app.di.factories3

interface AddressAccuracyCheck {
  operator fun invoke(): Boolean
}
