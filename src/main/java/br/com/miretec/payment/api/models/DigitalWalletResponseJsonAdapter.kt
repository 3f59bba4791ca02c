/*
 * Maps DigitalWalletResponse to and from a JSON object with the keys id, name and description. id
 * and name are required and must not be null. description may be missing or null, so its value is
 * read through descriptionAdapter without the checks the other two pass. Unknown keys are skipped.
 * toJson always writes the description name and leaves its value, null or not, to
 * descriptionAdapter.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DigitalWalletResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DigitalWalletResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Used only for description; whatever it returns is stored without a null check.
     */
    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "description")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(")
            append("DigitalWalletResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DigitalWalletResponse {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("name", "name", reader)
                }
                2 -> {

                    // Not checked for null, so a JSON null and a missing key both leave
                    // description null.
                    description = descriptionAdapter.fromJson(reader)
                }
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and name can raise missingProperty here; description passes through as fromJson
        // left it.
        return DigitalWalletResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, response: DigitalWalletResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("description")
        // The value may be null, and how it is written is up to descriptionAdapter.
        descriptionAdapter.toJson(writer, response.description)
        writer.endObject()
    }
}
