/*
 * Converts a payer to and from a JSON object with the keys id, type, name and document, all four
 * required. fromJson reads the keys in any order into nullable locals, skips unknown keys, and
 * builds the payer only after the object closes. toJson writes the four keys in a fixed order. The
 * three string fields share one String adapter, and the nested document is handled by the adapter
 * Moshi resolves for its type.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QuavoNorQrCodeCheckoutPayerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuavoNorQrCodeCheckoutPayerRequest>() {

    /**
     * The position in this list is the index selectName returns, so the when branches 0 to 3 in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "name",
            "document"
        )

    /**
     * One adapter serves id, type and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val documentAdapter: JsonAdapter<QuavoNorQrCodeCheckoutPayerDocumentRequest> = moshi.adapter(
        QuavoNorQrCodeCheckoutPayerDocumentRequest::class.java,
        emptySet(),
        "document"
    )

    override fun fromJson(reader: JsonReader): QuavoNorQrCodeCheckoutPayerRequest {
        var id: String? = null
        var type: String? = null
        var name: String? = null
        var document: QuavoNorQrCodeCheckoutPayerDocumentRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice in the input, the later value overwrites the earlier one,
            // because each branch simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)

                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)

                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)

                3 -> document = documentAdapter.fromJson(reader)
                    ?: throw unexpectedNull("document", "document", reader)

                -1 -> {
                    // For an unknown key such as "extra": 5, both the name and the value are
                    // consumed, so the next hasNext and selectName see the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key present with a null value already failed above with unexpectedNull. A key absent
        // from the object fails here with missingProperty, which names the Kotlin property, the
        // JSON key and the reader path.
        return QuavoNorQrCodeCheckoutPayerRequest(
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            document = document ?: throw missingProperty("document", "document", reader)
        )
    }

    /**
     * Null is refused rather than written as JSON null; callers that want null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: QuavoNorQrCodeCheckoutPayerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("document")
        documentAdapter.toJson(writer, value_.document)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"QuavoNorQrCodeCheckoutPayerRequest"})"
}
