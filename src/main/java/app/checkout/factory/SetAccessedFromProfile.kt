/*
 * Declares a suspending action that marks access as coming from the profile.
 */
package app.checkout.factory

interface SetAccessedFromProfile {

    suspend operator fun invoke()
}
