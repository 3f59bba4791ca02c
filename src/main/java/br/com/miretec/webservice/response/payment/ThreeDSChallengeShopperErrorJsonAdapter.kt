/*
 * Reads and writes ThreeDSChallengeShopperError by hand with a shared nullable String adapter.
 * fromJson matches each key against a fixed option list, collects the values in locals and then
 * calls the constructor by position. toJson writes the same eight keys back in a fixed order.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ThreeDSChallengeShopperErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThreeDSChallengeShopperError>() {

    /**
     * Each index here must match its branch in fromJson. Moshi matches every entry as one whole
     * key, dots included, so "transaction.identifier" is a single top-level name and not a nested
     * path.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "adyen.threeds2.threeDS2ResponseData.threeDSServerTransID",
            "adyen.threeds2.threeDS2ResponseData.acsTransID",
            "adyen.threeds2.threeDS2ResponseData.acsReferenceNumber",
            "transaction.identifier",
            "adyen.threeds2.threeDS2ResponseData.acsSignedContent",
            "adyen.threeds2.threeDS2ResponseData.messageVersion",
            "ifood.gateway.payment_id",
            "expectedAction"
        )

    /**
     * A single adapter serves all eight fields. The field name argument only labels it in Moshi's
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serverTransID")

    /**
     * 50 is only the starting buffer size; the result is
     * "GeneratedJsonAdapter(ThreeDSChallengeShopperError)".
     */
    override fun toString(): String = StringBuilder(50)
        .append("GeneratedJsonAdapter(")
        .append("ThreeDSChallengeShopperError")
        .append(')')
        .toString()

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ThreeDSChallengeShopperError {
        // Every local starts as null and no key is required, so missing keys yield null properties
        // and an empty object {} decodes to an instance with every field null.
        var serverTransID: String? = null
        var asTransId: String? = null
        var acsReferenceNumber: String? = null
        var paymentId: String? = null
        var acsSignedContentId: String? = null
        var messageVersion: String? = null
        var transactionIdentifier: String? = null
        var expectedAction: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects or
                    // arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> serverTransID = nullableStringAdapter.fromJson(reader)
                1 -> asTransId = nullableStringAdapter.fromJson(reader)
                2 -> acsReferenceNumber = nullableStringAdapter.fromJson(reader)
                // Option 3 fills transactionIdentifier, which becomes the identifier property, and
                // option 6 fills paymentId. The locals are declared in a different order from the
                // constructor.
                3 -> transactionIdentifier = nullableStringAdapter.fromJson(reader)
                4 -> acsSignedContentId = nullableStringAdapter.fromJson(reader)
                5 -> messageVersion = nullableStringAdapter.fromJson(reader)
                6 -> paymentId = nullableStringAdapter.fromJson(reader)
                7 -> expectedAction = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments follow the data class order (serverTransID, acsTransID, acsReferenceNumber,
        // identifier, signedContent, messageVersion, paymentId, expectedAction), not the order the
        // locals are declared in.
        return ThreeDSChallengeShopperError(
            serverTransID,
            asTransId,
            acsReferenceNumber,
            transactionIdentifier,
            acsSignedContentId,
            messageVersion,
            paymentId,
            expectedAction
        )
    }

    override fun toJson(writer: JsonWriter, value: ThreeDSChallengeShopperError?) {
        // A null top-level value is rejected here. Callers that need to write null must wrap the
        // adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Null properties are written as JSON null, unless the writer has serializeNulls turned
        // off, in which case the key is dropped.
        writer.beginObject()
        writer.name("adyen.threeds2.threeDS2ResponseData.threeDSServerTransID")
        nullableStringAdapter.toJson(writer, value.serverTransID)
        writer.name("adyen.threeds2.threeDS2ResponseData.acsTransID")
        nullableStringAdapter.toJson(writer, value.acsTransID)
        writer.name("adyen.threeds2.threeDS2ResponseData.acsReferenceNumber")
        nullableStringAdapter.toJson(writer, value.acsReferenceNumber)
        writer.name("transaction.identifier")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("adyen.threeds2.threeDS2ResponseData.acsSignedContent")
        nullableStringAdapter.toJson(writer, value.signedContent)
        writer.name("adyen.threeds2.threeDS2ResponseData.messageVersion")
        nullableStringAdapter.toJson(writer, value.messageVersion)
        writer.name("ifood.gateway.payment_id")
        nullableStringAdapter.toJson(writer, value.paymentId)
        // expectedAction is written as an ordinary field, so the output still carries the value
        // this subtype was chosen by.
        writer.name("expectedAction")
        nullableStringAdapter.toJson(writer, value.expectedAction)
        writer.endObject()
    }
}
