/*
 * Reads and writes MessagePayloadResponse, whose JSON keys "recipients" and "messageData" map to
 * the recipients and template properties. fromJson records in a bitmask which keys it saw. It then
 * calls the primary constructor directly or, when some key was absent, the Kotlin defaults
 * constructor, so that missing fields take their declared defaults. That constructor is found by
 * reflection the first time it is needed and kept in constructorRef for later calls. toJson always
 * writes both names.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessagePayloadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessagePayloadResponse>() {

    // Cached defaults-aware constructor, looked up once on first use.
    @Volatile
    private var constructorRef: Constructor<MessagePayloadResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("recipients", "messageData")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(
                MutableList::class.java, String::class.java
            ),
            emptySet(),
            "recipients"
        )

    private val nullableMessageTemplateResponseAdapter:
        JsonAdapter<MessageTemplateResponse?> =
        moshi.adapter<MessageTemplateResponse?>(
            MessageTemplateResponse::class.java, emptySet(), "template"
        )

    override fun toString(): String {
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("MessagePayloadResponse").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): MessagePayloadResponse {
        // Starts at -1, with all bits set; bit 0 is cleared when "recipients" is read and bit 1
        // when "messageData" is read, so a bit still set marks a parameter that should take its
        // default.
        var mutableMask0: Int
        run {
            var recipients: List<String>? = null
            var messageData: MessageTemplateResponse? = null
            mutableMask0 = -1

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // "recipients"
                        recipients = nullableListOfStringAdapter.fromJson(reader)
                        mutableMask0 = mutableMask0 and 1.inv()
                    }
                    1 -> {
                        // "messageData"
                        messageData = nullableMessageTemplateResponseAdapter.fromJson(reader)
                        mutableMask0 = mutableMask0 and 2.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            // -4 means both low bits were cleared, so both keys appeared; for example, seeing only
            // "recipients" turns -1 into -1 and 1.inv() = -2, which goes to the defaults
            // constructor instead.
            if (mutableMask0 == -4) {
                return MessagePayloadResponse(
                    recipients = recipients,
                    template = messageData
                )
            }
            // The lookup signature is the two properties, then the Int mask, then the marker type;
            // @Volatile lets other threads see the cached value, and two racing threads at worst
            // both perform the lookup.
            val constructor = constructorRef
                ?: MessagePayloadResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    MessageTemplateResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return constructor.newInstance(recipients, messageData, mutableMask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, response: MessagePayloadResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipients")
        nullableListOfStringAdapter.toJson(writer, response.recipients)
        writer.name("messageData")
        nullableMessageTemplateResponseAdapter.toJson(writer, response.template)
        writer.endObject()
    }
}
