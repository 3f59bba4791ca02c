/*
 * Lists OTP delivery channels as singleton subtypes whose toString gives a lowercase label; the
 * empty companion lets extension functions be called on OtpChannel itself.
 */
package auth4

sealed class OtpChannel {

    object Email : OtpChannel() {
        override fun toString(): String {
            return "email"
        }
    }

    object Whatsapp : OtpChannel() {
        override fun toString(): String {
            return "whatsapp"
        }
    }

    object Sms : OtpChannel() {
        override fun toString(): String {
            return "sms"
        }
    }

    object NotDefined : OtpChannel() {
        override fun toString(): String {
            return "notDefined"
        }
    }

    companion object
}
