/*
 * Clears the two-factor precondition by delegating synchronously to the user data repository's
 * precondition source.
 */
package velrilix.usecase

import app.userdata.UserDataRepository

class ClearTwoFaPreconditionImpl(
    private val preconditionTwoFaProvider: UserDataRepository.PreconditionTwoFaSource
) : ClearTwoFaPrecondition {

    override operator fun invoke() {
        preconditionTwoFaProvider.clear()
    }
}
