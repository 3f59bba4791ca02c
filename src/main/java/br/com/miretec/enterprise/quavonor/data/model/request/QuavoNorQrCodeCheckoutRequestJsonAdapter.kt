/*
 * Reads and writes the checkout request as a JSON object with seven required keys, two of them
 * renamed from the Kotlin properties: qrcode becomes qrcode_text and contextInfo becomes
 * context_info. fromJson collects each key into a nullable local, ignores unknown keys, and
 * constructs the request only after the whole object has been read, so any missing or null field
 * aborts with an exception. The nested amount, payee, payer, source list and context values go to
 * the adapters Moshi resolves for their types. toJson writes all seven keys in one fixed order.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QuavoNorQrCodeCheckoutRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuavoNorQrCodeCheckoutRequest>() {

    /**
     * Each position here is the number selectName yields, matching branches 0 to 6. These are JSON
     * keys, so qrcode_text and context_info appear instead of the property names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "qrcode_text",
            "amount",
            "payee",
            "payer",
            "sources",
            "context_info",
            "test"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "qrcode"
    )

    private val amountAdapter: JsonAdapter<QuavoNorQrCodeCheckoutAmountRequest> = moshi.adapter(
        QuavoNorQrCodeCheckoutAmountRequest::class.java,
        emptySet(),
        "amount"
    )

    private val payeeAdapter: JsonAdapter<QuavoNorQrCodeCheckoutPayeeRequest> = moshi.adapter(
        QuavoNorQrCodeCheckoutPayeeRequest::class.java,
        emptySet(),
        "payee"
    )

    private val payerAdapter: JsonAdapter<QuavoNorQrCodeCheckoutPayerRequest> = moshi.adapter(
        QuavoNorQrCodeCheckoutPayerRequest::class.java,
        emptySet(),
        "payer"
    )

    /**
     * Built from a parameterized List type so that each array element is read and written by the
     * source element's own adapter. An empty array yields an empty list, while null is rejected in
     * fromJson.
     */
    private val sourcesAdapter: JsonAdapter<List<QuavoNorQrCodeCheckoutSourceRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                QuavoNorQrCodeCheckoutSourceRequest::class.java
            ),
            emptySet(),
            "sources"
        )

    private val contextInfoAdapter: JsonAdapter<QuavoNorQrCodeCheckoutContextRequest> =
        moshi.adapter(
            QuavoNorQrCodeCheckoutContextRequest::class.java,
            emptySet(),
            "contextInfo"
        )

    private val testAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "test"
    )

    /**
     * Example: {"qrcode_text":"abc","test":true} fills qrcode and test, then fails during
     * construction because amount is the first absent property checked and triggers
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): QuavoNorQrCodeCheckoutRequest {
        var qrcode: String? = null
        var amount: QuavoNorQrCodeCheckoutAmountRequest? = null
        var payee: QuavoNorQrCodeCheckoutPayeeRequest? = null
        var payer: QuavoNorQrCodeCheckoutPayerRequest? = null
        var sources: List<QuavoNorQrCodeCheckoutSourceRequest>? = null
        var contextInfo: QuavoNorQrCodeCheckoutContextRequest? = null
        var test: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> qrcode = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("qrcode", "qrcode_text", reader)
                1 -> amount = amountAdapter.fromJson(reader)
                    ?: throw unexpectedNull("amount", "amount", reader)
                2 -> payee = payeeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("payee", "payee", reader)
                3 -> payer = payerAdapter.fromJson(reader)
                    ?: throw unexpectedNull("payer", "payer", reader)
                4 -> sources = sourcesAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sources", "sources", reader)
                // Error messages give the property name contextInfo alongside the JSON key
                // context_info.
                5 -> contextInfo = contextInfoAdapter.fromJson(reader)
                    ?: throw unexpectedNull("contextInfo", "context_info", reader)
                // test is required: an absent key does not default to false but fails in the
                // constructor call below.
                6 -> test = testAdapter.fromJson(reader)
                    ?: throw unexpectedNull("test", "test", reader)
            }
        }
        reader.endObject()
        return QuavoNorQrCodeCheckoutRequest(
            qrcode = qrcode ?: throw missingProperty("qrcode", "qrcode_text", reader),
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            payee = payee ?: throw missingProperty("payee", "payee", reader),
            payer = payer ?: throw missingProperty("payer", "payer", reader),
            sources = sources ?: throw missingProperty("sources", "sources", reader),
            contextInfo = contextInfo ?: throw missingProperty(
                "contextInfo",
                "context_info",
                reader
            ),
            test = test ?: throw missingProperty("test", "test", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuavoNorQrCodeCheckoutRequest?) {
        // Null is refused; wrap this adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrcode_text")
        stringAdapter.toJson(writer, value_.qrcode)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("payee")
        payeeAdapter.toJson(writer, value_.payee)
        writer.name("payer")
        payerAdapter.toJson(writer, value_.payer)
        writer.name("sources")
        sourcesAdapter.toJson(writer, value_.sources)
        writer.name("context_info")
        contextInfoAdapter.toJson(writer, value_.contextInfo)
        writer.name("test")
        testAdapter.toJson(writer, value_.test)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"QuavoNorQrCodeCheckoutRequest"})"
}
