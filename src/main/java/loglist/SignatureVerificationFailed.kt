/*
 * Invalid-signature error holding the AuthenticationType.SignatureResult; the result is private
 * and is exposed only through the hand-written toString.
 */
package loglist

import loglist.errors.SignatureErrors

internal data class SignatureVerificationFailed(
    private val signatureResult: AuthenticationType.SignatureResult
) : SignatureErrors.Invalid() {
    override fun toString() = "SignatureVerificationFailed(signatureResult=$signatureResult)"
}
