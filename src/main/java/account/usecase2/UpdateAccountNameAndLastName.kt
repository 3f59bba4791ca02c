/*
 * Contract for changing the first and last name on the account.
 */
package account.usecase2

interface UpdateAccountNameAndLastName {
    suspend operator fun invoke(name: String, lastName: String)
}
