/*
 * Holds the account data gathered during authentication: contact details, linked social account
 * ids, remember-me keys, a pending precondition challenge and whether credentials should be saved.
 */
package auth4

import auth.otp.PreConditionChallenge
import app.phone2.PhoneAccount

data class AccountAuthenticationModel(
    val email: String? = null,
    val maskedEmail: String? = null,
    val phone: PhoneAccount? = null,
    val name: String? = null,
    val lastName: String? = null,
    val facebookUserId: String? = null,
    val googleUserId: String? = null,

    val accountRememberMeModel: AccountRememberMeModel? = null,
    val preConditionChallenge: PreConditionChallenge? = null,
    val hasToSaveCredential: Boolean = false,
)
