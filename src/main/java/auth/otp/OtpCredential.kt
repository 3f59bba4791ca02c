/*
 * Describes where a one-time code is sent: SMS, WhatsApp, email, or nowhere, with each variant
 * holding its own optional data. The derived properties on the base class read the phone account
 * and challenge only from the SMS and WhatsApp variants. For every other case, including email,
 * they fall back to an empty string or false.
 */
package auth.otp

import app.phone2.PhoneAccount

sealed class OtpCredential {

    data class SmsCredential(
        val phoneAccount: PhoneAccount? = null,
        val preConditionChallenge: PreConditionChallenge? = null
    ) : OtpCredential() {
        /** Builds a WhatsApp credential from the phone account and challenge of the given one. */
        fun toWhatsAppCredential(credential: SmsCredential): OtpCredential {
            // Copies both fields unchanged, so switching channel keeps the same account and
            // challenge.
            return WhatsAppCredential(phoneAccount = credential.phoneAccount, preConditionChallenge = credential.preConditionChallenge)
        }

        /**
         * Prints only the channel name and leaves out the account and challenge.
         */
        override fun toString(): String = "sms"
    }

    data class WhatsAppCredential(
        val phoneAccount: PhoneAccount? = null,
        val preConditionChallenge: PreConditionChallenge? = null
    ) : OtpCredential() {
        /** Builds an SMS credential from the phone account and challenge of the given one. */
        fun toSmsCredential(credential: WhatsAppCredential): OtpCredential {
            return SmsCredential(phoneAccount = credential.phoneAccount, preConditionChallenge = credential.preConditionChallenge)
        }

        override fun toString(): String = "whatsapp"
    }

    data class EmailCredential(
        val email: String? = null,
        val preConditionChallenge: PreConditionChallenge? = null
    ) : OtpCredential() {
        /**
         * Unlike the phone variants, this prints its fields in full.
         */
        override fun toString(): String = "Email(email=$email, preConditionChallenge=$preConditionChallenge)"
    }

    object NoCredential : OtpCredential()

    /**
     * A null phone account gives an empty string, and so does every non-phone variant.
     */
    val rawValue: String
        get() = when {
            this is SmsCredential -> phoneAccount?.toString().orEmpty()
            this is WhatsAppCredential -> phoneAccount?.toString().orEmpty()
            else -> ""
        }

    val accountId: String
        get() = when {
            this is SmsCredential -> phoneAccount?.format().orEmpty()
            this is WhatsAppCredential -> phoneAccount?.format().orEmpty()
            else -> ""
        }

    /**
     * Takes the masked challenge, so an absent challenge gives an empty string.
     */
    val identifier: String
        get() = when {
            this is SmsCredential -> preConditionChallenge?.maskedChallenge.orEmpty()
            this is WhatsAppCredential -> preConditionChallenge?.maskedChallenge.orEmpty()
            else -> ""
        }

    /**
     * True only for a phone variant with a non-null challenge, so an email challenge is never
     * counted.
     */
    val hasPreCondition: Boolean
        get() = when {
            this is SmsCredential -> preConditionChallenge != null
            this is WhatsAppCredential -> preConditionChallenge != null
            else -> false
        }

    val isPhoneChannel: Boolean
        get() = this is WhatsAppCredential || this is SmsCredential

    companion object
}
