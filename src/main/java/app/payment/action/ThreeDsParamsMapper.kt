/*
 * Flattens Adyen 3DS2 SDK output into string maps whose keys are "adyen_" followed by a field
 * postfix. Fingerprint parameters go through buildAuthParams, which first parses the SDK's
 * ephemeral public key JSON with the injected converter and splits it into curve, key type, x and
 * y entries. mapFrom and mapWithPaymentId differ only in whether a payment id is supplied.
 * mapChallengeResult builds a separate three-entry map once a challenge completes. Every key is
 * always inserted, with the key parts and payment id falling back to empty strings.
 */
package app.payment.action

import app.core.mapping.Mapper
import app.json.converter.JsonConverter
import app.payment.action3.ThreeDsChallengeShopperParams
import br.com.miretec.paymentactionhandler.domain.model.ThreeDSSdkEphemPubKey
import com.adyen.threeds2.AuthenticationRequestParameters
import com.adyen.threeds2.CompletionEvent

class ThreeDsParamsMapper(
    private val moshiConverter: JsonConverter
) : Mapper<AuthenticationRequestParameters, Map<String, String>> {

    /**
     * With no payment id, the "adyen_threeds2_payment_id" entry is an empty string.
     */
    override fun mapFrom(from: AuthenticationRequestParameters): Map<String, String> {
        return from.buildAuthParams(
            paymentId = null,
            sdkEphemPub = from.sdkEphemeralPublicKey.parseJson()
        )
    }

    fun mapWithPaymentId(from: AuthenticationRequestParameters, paymentId: String?): Map<String, String> {
        return from.buildAuthParams(
            paymentId = paymentId,
            sdkEphemPub = from.sdkEphemeralPublicKey.parseJson()
        )
    }

    /**
     * Transaction status is always sent as "Y"; a null event or null parameters leave the
     * transaction id or payment id as empty strings.
     */
    fun mapChallengeResult(event: CompletionEvent?, challengeParameters: ThreeDsChallengeShopperParams?): Map<String, String> =
        mapOf(
            "$ADYEN_THREEDS2_IDENTIFIER_PREFIX$ADYEN_THREEDS2_TRANS_STATUS_POSTFIX" to "Y",
            "$ADYEN_THREEDS2_IDENTIFIER_PREFIX$ADYEN_THREEDS2_SDK_TRANS_ID_POSTFIX" to event?.sdkTransactionID.orEmpty(),
            "$ADYEN_THREEDS2_IDENTIFIER_PREFIX$ADYEN_THREEDS2_PAYMENT_ID_POSTFIX" to challengeParameters?.paymentId.orEmpty()
        )

    /**
     * Each key joins the prefix and a postfix, e.g. "adyen_" plus "threeds2_sdk_app_id" gives
     * "adyen_threeds2_sdk_app_id"; the map has nine entries.
     */
    private fun AuthenticationRequestParameters.buildAuthParams(
        paymentId: String?,
        sdkEphemPub: ThreeDSSdkEphemPubKey?
    ): Map<String, String> =
        mapOf(
            "$ADYEN_THREEDS2_IDENTIFIER_PREFIX$ADYEN_THREEDS2_SDK_APP_ID_POSTFIX" to sdkAppID,
            "$ADYEN_THREEDS2_IDENTIFIER_PREFIX$ADYEN_THREEDS2_SDK_ENC_DATA_POSTFIX" to deviceData,
            "$ADYEN_THREEDS2_IDENTIFIER_PREFIX$ADYEN_THREEDS2_SDK_EPHEM_PUB_KEY_CRV_POSTFIX" to sdkEphemPub?.crv.orEmpty(),
            "$ADYEN_THREEDS2_IDENTIFIER_PREFIX$ADYEN_THREEDS2_SDK_EPHEM_PUB_KEY_KTY_POSTFIX" to sdkEphemPub?.kty.orEmpty(),
            "$ADYEN_THREEDS2_IDENTIFIER_PREFIX$ADYEN_THREEDS2_SDK_EPHEM_PUB_KEY_X_POSTFIX" to sdkEphemPub?.x.orEmpty(),
            "$ADYEN_THREEDS2_IDENTIFIER_PREFIX$ADYEN_THREEDS2_SDK_EPHEM_PUB_KEY_Y_POSTFIX" to sdkEphemPub?.y.orEmpty(),
            "$ADYEN_THREEDS2_IDENTIFIER_PREFIX$ADYEN_THREEDS2_SDK_REFERENCE_NUMBER_POSTFIX" to sdkReferenceNumber,
            "$ADYEN_THREEDS2_IDENTIFIER_PREFIX$ADYEN_THREEDS2_SDK_TRANS_ID_POSTFIX" to sdkTransactionID,
            "$ADYEN_THREEDS2_IDENTIFIER_PREFIX$ADYEN_THREEDS2_PAYMENT_ID_POSTFIX" to paymentId.orEmpty()
        )

    /**
     * When the converter yields null, the curve, key type, x and y entries all become empty
     * strings.
     */
    private fun String.parseJson(): ThreeDSSdkEphemPubKey? =
        moshiConverter.fromJsonObject(this, ThreeDSSdkEphemPubKey::class.java)

    companion object {
        // Shared by every key in both fingerprint and challenge maps.
        internal const val ADYEN_THREEDS2_IDENTIFIER_PREFIX = "adyen_"

        // POST-FIXES for Adyen
        internal const val ADYEN_THREEDS2_SDK_APP_ID_POSTFIX = "threeds2_sdk_app_id"
        internal const val ADYEN_THREEDS2_SDK_ENC_DATA_POSTFIX = "threeds2_sdk_enc_data"
        internal const val ADYEN_THREEDS2_SDK_EPHEM_PUB_KEY_CRV_POSTFIX = "threeds2_sdk_ephem_pub_key_crv"
        internal const val ADYEN_THREEDS2_SDK_EPHEM_PUB_KEY_KTY_POSTFIX = "threeds2_sdk_ephem_pub_key_kty"
        internal const val ADYEN_THREEDS2_SDK_EPHEM_PUB_KEY_X_POSTFIX = "threeds2_sdk_ephem_pub_key_x"
        internal const val ADYEN_THREEDS2_SDK_EPHEM_PUB_KEY_Y_POSTFIX = "threeds2_sdk_ephem_pub_key_y"
        internal const val ADYEN_THREEDS2_SDK_REFERENCE_NUMBER_POSTFIX = "threeds2_sdk_reference_number"
        internal const val ADYEN_THREEDS2_SDK_TRANS_ID_POSTFIX = "threeds2_sdk_trans_id"
        internal const val ADYEN_THREEDS2_TRANS_STATUS_POSTFIX = "threeds2_trans_status"
        internal const val ADYEN_THREEDS2_PAYMENT_ID_POSTFIX = "threeds2_payment_id"
    }
}
