/*
 * Callback contract that delivers three signed strings and an SDK version string together.
 */
package callback3

interface ResultCallback {
    fun deliver(signedAttestation: String, signedStrongIntegrity: String, signedBasic: String, casdkVersion: String)
}
