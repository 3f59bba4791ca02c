package app.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The executed flag is a var, so it can change after construction, and it is part of equals and
 * the parcel.
 */
@Parcelize
data class AuthChallenge(
/**
 * includes [OTP_EMAIL, OTP_PHONE, TWO_FA_PIN] ...
 * from [AuthChallengeType]
 */
    val authChallengeType: AuthChallengeType,
    /**
     * Masked destination of the challenge, such as an e-mail address or a phone number.
     */
    val challengeMasked: String = "",

    var executed: Boolean = false,
) : Parcelable
