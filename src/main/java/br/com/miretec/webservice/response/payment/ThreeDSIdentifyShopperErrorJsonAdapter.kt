/*
 * Reads and writes ThreeDSIdentifyShopperError by hand. fromJson maps six option indexes into
 * locals and builds the object by position, and toJson writes the same six keys back in a fixed
 * order through one shared nullable String adapter.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ThreeDSIdentifyShopperErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThreeDSIdentifyShopperError>() {

    /**
     * Index order must stay in step with the branches in fromJson. Each dotted string is matched
     * as one literal key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "adyen.threeds2.threeDS2DirectoryServerInformation.directoryServerId",
            "adyen.threeds2.threeDS2DirectoryServerInformation.publicKey",
            "transaction.identifier",
            "ifood.gateway.payment_id",
            "adyen.threeds2.threeDSServerTransID",
            "expectedAction"
        )

    /**
     * The field name argument only names this shared adapter in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "directoryServerId")

    /**
     * 49 is only the starting capacity; the output is
     * "GeneratedJsonAdapter(ThreeDSIdentifyShopperError)".
     */
    override fun toString(): String = StringBuilder(49)
        .append("GeneratedJsonAdapter(")
        .append("ThreeDSIdentifyShopperError")
        .append(')')
        .toString()

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ThreeDSIdentifyShopperError {
        // All fields are optional. Absent keys leave null, so {} decodes to an instance with every
        // field null.
        var directoryServerId: String? = null
        var publicKey: String? = null
        var serverTransId: String? = null
        var paymentId: String? = null
        var transactionIdentifier: String? = null
        var expectedAction: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped along with any nested value they hold.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> directoryServerId = nullableStringAdapter.fromJson(reader)
                1 -> publicKey = nullableStringAdapter.fromJson(reader)
                // transaction.identifier goes into transactionIdentifier, which is passed as the
                // identifier property. A repeated key keeps its last value.
                2 -> transactionIdentifier = nullableStringAdapter.fromJson(reader)
                3 -> paymentId = nullableStringAdapter.fromJson(reader)
                4 -> serverTransId = nullableStringAdapter.fromJson(reader)
                5 -> expectedAction = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The positional order is directoryServerId, publicKey, identifier, paymentId,
        // serverTransId, expectedAction, which differs from the order the locals are declared in.
        return ThreeDSIdentifyShopperError(
            directoryServerId,
            publicKey,
            transactionIdentifier,
            paymentId,
            serverTransId,
            expectedAction
        )
    }

    override fun toJson(writer: JsonWriter, value: ThreeDSIdentifyShopperError?) {
        // Null top-level values throw here; nullSafe() is needed to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each property is written even when null, as JSON null, unless the writer's
        // serializeNulls is off.
        writer.beginObject()
        writer.name("adyen.threeds2.threeDS2DirectoryServerInformation.directoryServerId")
        nullableStringAdapter.toJson(writer, value.directoryServerId)
        writer.name("adyen.threeds2.threeDS2DirectoryServerInformation.publicKey")
        nullableStringAdapter.toJson(writer, value.publicKey)
        writer.name("transaction.identifier")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("ifood.gateway.payment_id")
        nullableStringAdapter.toJson(writer, value.paymentId)
        writer.name("adyen.threeds2.threeDSServerTransID")
        nullableStringAdapter.toJson(writer, value.serverTransId)
        writer.name("expectedAction")
        nullableStringAdapter.toJson(writer, value.expectedAction)
        writer.endObject()
    }
}
