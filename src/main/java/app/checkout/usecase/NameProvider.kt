/*
 * Contract for a suspending call that derives a name from a full name.
 */
package app.checkout.usecase

interface NameProvider {
    suspend operator fun invoke(fullName: String): String
}
