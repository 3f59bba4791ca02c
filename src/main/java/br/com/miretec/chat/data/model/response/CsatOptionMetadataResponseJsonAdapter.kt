/*
 * Reads and writes CsatOptionMetadataResponse JSON with Moshi. The single key, text, is required,
 * so fromJson needs no bit mask and always uses the primary constructor. Unknown keys are skipped.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST", "ConstructorParameterNaming")
internal class CsatOptionMetadataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CsatOptionMetadataResponse>() {
    
    private val options: Options = Options.of("text")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")
    
    /**
     * Capacity 48 is 21 prefix characters, 26 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CsatOptionMetadataResponse").append(')')
    }
    
    public override fun fromJson(reader: JsonReader): CsatOptionMetadataResponse {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here via unexpectedNull, while a missing key throws
                // later via missingProperty.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If text appears more than once, the last value read is the one used.
        return CsatOptionMetadataResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }
    
    public override fun toJson(writer: JsonWriter, value_: CsatOptionMetadataResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
