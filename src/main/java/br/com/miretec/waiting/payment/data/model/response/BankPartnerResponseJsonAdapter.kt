/*
 * Converts BankPartnerResponse to and from a JSON object whose keys name, deeplink and image are
 * all required and non-null. Reading collects each value into a nullable local. An explicit null
 * is rejected at once with unexpectedNull, and an absent key is rejected after the object ends
 * with missingProperty. Unknown keys are skipped, and writing emits the keys in the order name,
 * deeplink, image.
 */
package br.com.miretec.waiting.payment.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BankPartnerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BankPartnerResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "deeplink", "image")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * deeplink is a list of strings; an empty array is accepted, and only null is rejected.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "deeplink")

    override fun fromJson(reader: JsonReader): BankPartnerResponse {
        var name: String? = null
        var deeplink: List<String>? = null
        var image: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key repeated in the input keeps its last value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                1 -> deeplink = stringListAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "deeplink",
                    "deeplink",
                    reader
                )
                2 -> image = stringAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image", reader)
                -1 -> {
                    reader.skipName()
                    // Skipping both name and value lets extra server fields pass without error.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return BankPartnerResponse(
            name = name ?: throw missingProperty("name", "name", reader),
            deeplink = deeplink ?: throw missingProperty("deeplink", "deeplink", reader),
            image = image ?: throw missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankPartnerResponse?) {
        if (value_ == null) {
            // Null input is refused, so writing a null response requires wrapping with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("deeplink")
        stringListAdapter.toJson(writer, value_.deeplink)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BankPartnerResponse").append(')')
    }
}
