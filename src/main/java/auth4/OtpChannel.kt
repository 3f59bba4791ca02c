package auth4

/**
 * Closed set of OTP delivery channels; toString yields the plain case name, e.g. "sms", with
 * notDefined covering any channel not listed.
 */
sealed class OtpChannel {

    object email : OtpChannel() {
        override fun toString(): String {
            return "email"
        }
    }

    object whatsapp : OtpChannel() {
        override fun toString(): String {
            return "whatsapp"
        }
    }

    object sms : OtpChannel() {
        override fun toString(): String {
            return "sms"
        }
    }

    object notDefined : OtpChannel() {
        override fun toString(): String {
            return "notDefined"
        }
    }

    companion object
}
