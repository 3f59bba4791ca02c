/*
 * Converts MidaTiaErrorResponse objects to and from JSON objects with the keys message,
 * localizedMessage and expectedAction, using Moshi. The two text fields share one String adapter,
 * and expectedAction goes through an adapter for MidaTiaErrorExpectedAction. Reading gathers the
 * fields into local variables and builds the response only after the closing brace. Every field is
 * required and must not be null.
 */
package br.com.miretec.payment.midatia.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MidaTiaErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MidaTiaErrorResponse>() {
    /**
     * The order of these names sets the indices that selectName returns: 0 is message, 1 is
     * localizedMessage, 2 is expectedAction, and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message",
        "localizedMessage",
        "expectedAction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "message")

    private val expectedActionAdapter:
            JsonAdapter<MidaTiaErrorExpectedAction> =
            moshi.adapter<MidaTiaErrorExpectedAction>(MidaTiaErrorExpectedAction::class.java,
            emptySet(), "expectedAction")

    /**
     * Keys may come in any order, and a repeated key keeps its last value. An explicit null throws
     * unexpectedNull at once. An absent key throws missingProperty after endObject. For example,
     * {"message":"a","x":1} skips x and then fails on the missing localizedMessage.
     */
    override fun fromJson(reader: JsonReader): MidaTiaErrorResponse {
        var message: String? = null
        var localizedMessage: String? = null
        var expectedAction: MidaTiaErrorExpectedAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                1 -> localizedMessage = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("localizedMessage", "localizedMessage", reader)
                2 -> expectedAction = expectedActionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expectedAction", "expectedAction", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so when several fields are missing the error names
        // message first.
        return MidaTiaErrorResponse(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                localizedMessage = localizedMessage ?:
                        throw Util.missingProperty("localizedMessage", "localizedMessage", reader),
                expectedAction = expectedAction ?:
                        throw Util.missingProperty("expectedAction", "expectedAction", reader)
        )
    }

    /**
     * Always writes all three keys in this order, whatever order they had when read. A null value
     * is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MidaTiaErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("localizedMessage")
        stringAdapter.toJson(writer, value_.localizedMessage)
        writer.name("expectedAction")
        expectedActionAdapter.toJson(writer, value_.expectedAction)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MidaTiaErrorResponse").append(')') }
}
