/*
 * Reads and writes the outer checkout reply for Moshi. MoshiCheckoutResponse asks for a dedicated
 * adapter, so Moshi finds this class by its name and passes its own instance to the constructor.
 * The constructor looks up one adapter per property type a single time. fromJson walks the object
 * key by key and hands the nested data object to the DataResponse adapter. toJson writes the four
 * keys in a fixed order.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MoshiCheckoutResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MoshiCheckoutResponse>() {
    /**
     * The position of each name is the branch number in fromJson: code is 0 and data is 3.
     * Reordering this list without the branches would load, for example, the title into message.
     */
    private val options = JsonReader.Options.of("code", "message", "title", "data")

    private val intAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "code"
    )

    /**
     * This one string adapter serves both message and title. The trailing name only labels the
     * lookup.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "message"
    )

    private val dataResponseAdapter = moshi.adapter<MoshiCheckoutResponse.DataResponse?>(
        MoshiCheckoutResponse.DataResponse::class.java,
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): MoshiCheckoutResponse {
        var code: Int? = null
        var message: String? = null
        var title: String? = null
        var data: MoshiCheckoutResponse.DataResponse? = null

        // The reply must be a JSON object, or beginObject throws. Keys may come in any order, and
        // a key that is absent keeps its null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> data = dataResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MoshiCheckoutResponse(
            code = code,
            message = message,
            title = title,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value: MoshiCheckoutResponse?) {
        // A null reply is refused outright. The exception message points to nullSafe() for writing
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null property goes through its adapter to the writer, so its key shows up only when
        // the writer serializes nulls.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("data")
        dataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        val result = "GeneratedJsonAdapter(MoshiCheckoutResponse)".length
        return buildString(result) {
            append("GeneratedJsonAdapter(")
            append("MoshiCheckoutResponse")
            append(')')
        }
    }
}
