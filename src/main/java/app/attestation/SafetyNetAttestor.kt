/*
 * Runs a SafetyNet attestation and passes its outcomes to the reporter. attest sends a fresh
 * random nonce, then routes the task's success to onAttestationResponse and its failure to
 * onAttestationError. The success path decodes the unverified JWS payload and converts it to
 * SafetyNetResponse. It reports the integrity fields only when the echoed nonce matches the one
 * sent. checkPlayServices runs apart from attest.
 */
package app.attestation

import android.content.Context
import android.os.Build
import android.util.Base64

import app.json.converter.JsonConverter
import app.values.ValueHolder

import br.com.miretec.safetynet.data.SafetyNetResponse

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetClient

import java.security.SecureRandom

import org.json.JSONObject

import safetynet.report.SafetyNetReporter

/**
 * Requests a SafetyNet attestation and reports its result through [safetyNetRouter].
 */
class SafetyNetAttestor(
    private val safetyNetRouter: SafetyNetReporter,
    private val applicationContext: Context,
    private val googleAvailability: GoogleApiAvailability,
    private val safetyNetClient: SafetyNetClient,
    private val moshiConverter: JsonConverter,
    private val secureRandom: SecureRandom,
    private val gSafetyProvider: ValueHolder
) {

    /**
     * Checks run in order, and each ends in exactly one report: unparseable payload, error field
     * set, nonce mismatch, then success. requestBytes must be the same array that was passed to
     * attest.
     */
    private fun onAttestationResponse(requestBytes: ByteArray, response: SafetyNetApi.AttestationResponse) {
        val jwsResult = response.jwsResult
        val payloadDetails = extractJwsPayload(jwsResult)
        // Round-tripping through JSONObject hands the converter a normalised JSON string.
        val jsonAttestationResponse = JSONObject(payloadDetails)
        val nonJsonResponse = jsonAttestationResponse.toString()

        val parsedJsonWebSignature = moshiConverter.fromJsonObject(nonJsonResponse, SafetyNetResponse::class.java)

        if (parsedJsonWebSignature == null) {
            safetyNetRouter.reportResult(
                error = "ParserError: Error parsing response from SafetyNet"
            )
            return
        }
        if (parsedJsonWebSignature.error != null) {
            val error = parsedJsonWebSignature.error
            // The build fingerprint is appended so each error report names the device build.
            val buildFingerprint = Build.FINGERPRINT
            safetyNetRouter.reportResult(
                error = "$error: ${buildFingerprint}"
            )
            return
        }

        // The echoed nonce arrives as Base64 text; decoding it restores bytes that can be compared
        // with the ones sent.
        val responseBytes = Base64.decode(parsedJsonWebSignature.nonce, Base64.DEFAULT)

        // Validate nonce is valid
        if (!requestBytes.contentEquals(responseBytes)) {
            // Reached when the decoded nonce differs from the sent one in any byte or in length.
            safetyNetRouter.reportResult(
                error = "Error: Nonces are not equal"
            )
        } else {
            // Nonces match
            safetyNetRouter.reportResult(
                apkPackageName = parsedJsonWebSignature.apkPackageName,
                ctsProfileMatch = parsedJsonWebSignature.ctsProfileMatch,
                basicIntegrity = parsedJsonWebSignature.basicIntegrity
            )
        }
    }

    /**
     * ApiException is labelled apart from other exceptions; both reports carry only the exception
     * message.
     */
    private fun onAttestationError(error: Exception) {
        when (error) {
            is ApiException -> safetyNetRouter.reportResult(error = "ApiException: ${error.message}")
            else -> safetyNetRouter.reportResult(error = "UnknownError: ${error.message}")
        }
    }

    /**
     * This is asynchronous, so it returns before any report is made; the success listener keeps
     * the nonce for the later comparison.
     */
    fun attest() {
        // Random nonce, checked against the attestation response later
        val nonce = generateNonce(24)
        safetyNetClient.attest(nonce, gSafetyProvider.value)
            .addOnSuccessListener { onAttestationResponse(nonce, it) }
            .addOnFailureListener { onAttestationError(it) }
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS; any other status reports one error and
     * returns false.
     */
    fun checkPlayServices(): Boolean {
        // Requires Play Services version 13000000 or newer
        val isGooglePlayServicesAvailable = googleAvailability.isGooglePlayServicesAvailable(applicationContext, 13000000) == ConnectionResult.SUCCESS
        if (!isGooglePlayServicesAvailable) {
            safetyNetRouter.reportResult(
                error = "Error: GooglePlayServices Unavailable or Outdated"
            )
        }
        return isGooglePlayServicesAvailable
    }

    /**
     * IMPORTANT: This is an unverified parse for the JWS response, don't trust the result blindly without validation.
     *
     * Returns the extracted json string contained inside a JSON Web Signature without any validation.
     *
     * @param jws the JWS string to be extracted
     */
    fun extractJwsPayload(jws: String): String {
        // A compact JWS has three dot-separated parts. Only the middle part, the payload, is
        // Base64url-decoded as UTF-8, and any other part count yields an empty string.
        val contents = jws.split(".")
        return if (contents.size == 3) {
            val json = contents[1]
            String(Base64.decode(json, Base64.URL_SAFE), Charsets.UTF_8)
        } else {
            ""
        }
    }

    private fun generateNonce(numBytes: Int): ByteArray = secureRandom.generateSeed(numBytes)
}
