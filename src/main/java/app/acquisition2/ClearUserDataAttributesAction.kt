/*
 * Implements UserDataAction by calling the local repository's setUserDataAttributes with no
 * arguments, so whatever default that setter declares is applied.
 */
package app.acquisition2

import app.di.storage3.UserDataAttributesLocalRepository

class ClearUserDataAttributesAction(
    private val userDataAttributesRepository: UserDataAttributesLocalRepository
) : UserDataAction {
    override operator fun invoke() {
        userDataAttributesRepository.setUserDataAttributes()
    }
}
