package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts UserPhoneModel to and from a JSON object with the keys country_code and full_number.
 * fromJson sends each key to the long or string adapter by its index in options and skips unknown
 * keys. It builds the model only when both values are present and not null. toJson writes both
 * keys in a fixed order.
 */
class UserPhoneModelJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<UserPhoneModel>() {
    /**
     * The index order here must match cases 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_code", "full_number")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "countryCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")

    /**
     * The capacity 36 equals the 21-character prefix, plus 14 for the class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("UserPhoneModel").append(')') }

    override fun fromJson(reader: JsonReader): UserPhoneModel {
        var countryCode: Long? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> countryCode =
                        this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "country_code", reader)
                // The JSON key full_number fills the property number. A JSON null fails at once
                // with both names reported.
                1 -> number = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("number", "full_number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still unread, so skipName comes before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"full_number": "x"} with no country_code reaches here with countryCode
        // null and throws Util.missingProperty.
        return UserPhoneModel(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
                number = number ?: throw Util.missingProperty("number", "full_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPhoneModel?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        this.longAdapter.toJson(writer, value_.countryCode)
        writer.name("full_number")
        this.stringAdapter.toJson(writer, value_.number)
        writer.endObject()
    }
}
