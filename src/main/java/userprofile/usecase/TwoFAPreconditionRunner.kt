package userprofile.usecase

import twofa.TwoFaProviders.PreconditionTwoFaSource

/**
 * Clears the stored state of the given precondition source when invoked.
 */
class TwoFAPreconditionRunner(
    private val preconditionTwoFAProvider: PreconditionTwoFaSource,
) : TwoFAPrecondition {
    override fun invoke() {
        preconditionTwoFAProvider.clear()
    }
}
