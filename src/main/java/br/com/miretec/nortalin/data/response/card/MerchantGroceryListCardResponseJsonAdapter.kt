/*
 * Maps MerchantGroceryListCardResponse to and from a two-key JSON object. The "data" value is
 * handled by the MerchantListCardDataResponse adapter obtained from Moshi. fromJson loops over
 * names until the object ends, storing matches and skipping the rest, then requires both values.
 * toJson refuses null and writes "id" before "data". The label comes from the model itself and
 * never appears in the JSON.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MerchantListCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JSON adapter for [MerchantGroceryListCardResponse] model.
 */
class MerchantGroceryListCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantGroceryListCardResponse>() {
    /**
     * Position in this list is the branch number used by fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The payload type is shared with MerchantListCardResponse, so both cards parse "data" the
     * same way.
     */
    private val dataAdapter: JsonAdapter<MerchantListCardDataResponse> = moshi.adapter(MerchantListCardDataResponse::class.java, emptySet(), "data")

    /**
     * Input such as {"data":{...},"id":"x"} parses the same as the reverse order, because the loop
     * matches by name, not position.
     */
    override fun fromJson(reader: JsonReader): MerchantGroceryListCardResponse {
        var id: String? = null
        var data: MerchantListCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis throw rejects an explicit null, so {"id":null} fails at this key
                // rather than at the end.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop to consume the closing brace before the response is
        // built.
        reader.endObject()
        // If either local is still null, the matching key never arrived, and missingProperty
        // throws instead of the constructor receiving null.
        return MerchantGroceryListCardResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: MerchantGroceryListCardResponse?) {
        // The message tells callers that null values need the nullSafe() wrapper.
        val value = Objects.requireNonNull<MerchantGroceryListCardResponse>(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String {
        // The prefix is 21 characters, the class name 31 and the closing parenthesis 1, for 53 in
        // total.
        return buildString(53) {
            append("GeneratedJsonAdapter(")
            append("MerchantGroceryListCardResponse")
            append(')')
        }
    }
}
