/*
 * Contract for recording Facebook sign-in details on the stored account.
 */
package account.usecase2

interface UpdateAccountFacebookModel {
    suspend fun updateFacebookAccount(
        facebookToken: String,
        userId: String,
        facebookEmail: String,
        fullName: String
    )
}
