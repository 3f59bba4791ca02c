/*
 * Overwrites name and last name on the stored account authentication and keeps the other fields as
 * read, saving the values without trimming or validation.
 */
package account.usecase2

import authentication4.AuthRepository

class UpdateAccountNameAndLastNameUseCase(
    private val authenticationRepository: AuthRepository
) : UpdateAccountNameAndLastName {
    override suspend fun invoke(name: String, lastName: String) {
        val newAccountAuthentication =
            authenticationRepository.getAccountAuthentication().copy(name = name, lastName = lastName)
        authenticationRepository.saveAccountAuthentication(newAccountAuthentication)
    }
}
