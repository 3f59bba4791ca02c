/*
 * Fulfils TwoFAPrecondition by clearing the PreconditionTwoFaSource on every invocation.
 */
package userprofile.usecase

import app.userdata.UserDataRepository.PreconditionTwoFaSource

class TwoFAPreconditionRunner(
    private val preconditionTwoFAProvider: PreconditionTwoFaSource,
) : TwoFAPrecondition {
    override fun invoke() {
        preconditionTwoFAProvider.clear()
    }
}
