/*
 * Tracks whether email and phone have been verified and reports the result as both, email, phone
 * or none. Each flag can only go from false to true.
 */
package twofa.registerpin

class VerificationChannels {

    override fun toString(): String {
        return when {
            emailVerified and phoneVerified -> "both"
            emailVerified -> "email"
            phoneVerified -> "phone"
            else -> "none"
        }
    }

    /**
     * Both flags start false, so a new instance reports none.
     */
    private var emailVerified = false
    private var phoneVerified = false

    fun markEmailVerified() {
        emailVerified = true
    }

    fun markPhoneVerified() {
        phoneVerified = true
    }

    companion object
}
