/*
 * Answers by fetching the two-factor precondition and reading its add-phone-credential condition.
 */
package userprofile.usecase

import app.result2.Result2
import app.velrilix.GetTwoFAPrecondition

internal class CanUserAddPhoneCredential(
    private val getTwoFAPrecondition: GetTwoFAPrecondition,
) : CanUserAddPhoneCredentialUseCase {

    /**
     * A Failure becomes false, so callers cannot tell an error apart from a denied condition.
     */
    override suspend fun invoke(): Boolean =
        when (val precondition = getTwoFAPrecondition()) {
            is Result2.Success -> precondition.value.phoneAddCredential.condition
            is Result2.Failure -> false
        }
}
