/*
 * Converts PurchaseConfirmationResponse to and from a JSON object with Moshi. The constructor
 * builds the name table and one delegate adapter per field type from the given Moshi, and each
 * fromJson and toJson call reuses them. fromJson collects fields into local nullable variables in
 * whatever order the names arrive. It builds the response only after the closing brace, so the
 * required-field checks see the whole object.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseConfirmationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseConfirmationResponse>() {
    /**
     * The order fixes the indices that selectName returns, so branches 0 to 4 in fromJson must
     * follow this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "completed",
        "expectedAction", "purchase")

    /**
     * Serves both id and expectedAction.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    /**
     * Looked up with the primitive boolean type, which matches the non-null completed property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "completed")

    private val nullablePurchasePayloadAdapter: JsonAdapter<PurchasePayload?> =
        moshi.adapter(PurchasePayload::class.java, emptySet(), "purchase")

    override fun toString(): String {
        return StringBuilder(50)
            .append("GeneratedJsonAdapter(")
            .append("PurchaseConfirmationResponse")
            .append(')')
            .toString()
    }

    /**
     * Example: {"status":"ok","completed":true,"extra":1} yields a response with id,
     * expectedAction and purchase null, and the extra pair is skipped.
     */
    override fun fromJson(reader: JsonReader): PurchaseConfirmationResponse {
        reader.beginObject()
        var id: String? = null
        var status: String? = null
        var completed: Boolean? = null
        var expectedAction: String? = null
        var purchase: PurchasePayload? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // A status that is present but null fails here, naming the field, rather than
                // reaching the missing-property check below.
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                2 -> completed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "completed", "completed", reader)
                3 -> expectedAction = nullableStringAdapter.fromJson(reader)
                4 -> purchase = nullablePurchasePayloadAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the required fields are checked.
        reader.endObject()
        // An absent status or completed throws a missing-property error, while an absent nullable
        // field stays null.
        return PurchaseConfirmationResponse(
            id = id,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            completed = completed ?: throw Util.missingProperty("completed", "completed", reader),
            expectedAction = expectedAction,
            purchase = purchase
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseConfirmationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the five names in the same order as options, each through its field's delegate
        // adapter.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("completed")
        booleanAdapter.toJson(writer, value_.completed)
        writer.name("expectedAction")
        nullableStringAdapter.toJson(writer, value_.expectedAction)
        writer.name("purchase")
        nullablePurchasePayloadAdapter.toJson(writer, value_.purchase)
        writer.endObject()
    }
}
