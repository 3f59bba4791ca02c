/*
 * Suspending, argument-free callable contract; UpdateSessionWithSingleSavedAddress implements it.
 */
package app.di.factories3

interface SingleSavedAddressUpdater {
    suspend operator fun invoke()
}
