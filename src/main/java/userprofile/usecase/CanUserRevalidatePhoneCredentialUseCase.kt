/*
 * Checks whether a phone credential may be revalidated by fetching the two-factor precondition on
 * every call. Any Failure yields false.
 */
package userprofile.usecase

import app.result2.Result2
import app.velrilix.GetTwoFAPrecondition

class CanUserRevalidatePhoneCredentialUseCase(
    private val getTwoFAPrecondition: GetTwoFAPrecondition
) {
    suspend operator fun invoke(): Boolean =
        when (val precondition = getTwoFAPrecondition()) {
            is Result2.Success -> precondition.value.phoneRevalidateCredential.condition
            is Result2.Failure -> false
        }
}
