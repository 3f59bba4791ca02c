/*
 * Converts ElementStyle to and from a JSON object whose only known key is expiration, handing the
 * nested object to the ElementStyleExpiration adapter that Moshi supplies. Reading accepts a
 * missing or null expiration and ignores any other key. Writing always emits the expiration name.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ElementStyleJsonAdapter(moshi: Moshi) : JsonAdapter<ElementStyle>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("expiration")

    private val expirationAdapter: JsonAdapter<ElementStyleExpiration?> =
        moshi.adapter(ElementStyleExpiration::class.java, emptySet(), "expiration")

    /**
     * Capacity 34 is 21 + 12 + 1 characters of the result.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ElementStyle").append(')')
        }

    override fun fromJson(reader: JsonReader): ElementStyle {
        var expiration: ElementStyleExpiration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // expiration
                    expiration = expirationAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes before skipValue so the reader moves past both the unknown
                    // key and its whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ElementStyle(
            expiration = expiration
        )
    }

    override fun toJson(writer: JsonWriter, value_: ElementStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiration")
        expirationAdapter.toJson(writer, value_.expiration)
        writer.endObject()
    }
}
