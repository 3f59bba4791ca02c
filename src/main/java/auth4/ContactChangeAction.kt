/*
 * Enumerates contact-change actions (two edits, three OTP resends and notDefined) as singleton
 * subtypes whose toString returns exactly the object's name.
 */
package auth4

sealed class ContactChangeAction {

    object changeEmail : ContactChangeAction() {
        override fun toString(): String {
            return "changeEmail"
        }
    }

    object changePhone : ContactChangeAction() {
        override fun toString(): String {
            return "changePhone"
        }
    }

    object resendOtpEmail : ContactChangeAction() {
        override fun toString(): String {
            return "resendOtpEmail"
        }
    }

    object resendOtpSms : ContactChangeAction() {
        override fun toString(): String {
            return "resendOtpSms"
        }
    }

    object resendOtpWhatsapp : ContactChangeAction() {
        override fun toString(): String {
            return "resendOtpWhatsapp"
        }
    }

    /**
     * Its text matches the notDefined label of AuthFlow2 and OtpChannel, so the string alone does
     * not tell which type produced it.
     */
    object notDefined : ContactChangeAction() {
        override fun toString(): String {
            return "notDefined"
        }
    }

    companion object
}
