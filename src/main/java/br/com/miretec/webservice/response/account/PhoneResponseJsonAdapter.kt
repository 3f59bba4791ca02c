/*
 * Converts PhoneResponse to and from JSON with Moshi, reading id, areaCode and phone by their
 * index in a name table. id may be null or absent, while areaCode and phone must be present and
 * non-null or fromJson throws. toJson writes all three fields and refuses a null PhoneResponse.
 */
package br.com.miretec.webservice.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class PhoneResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "areaCode", "phone")
    /**
     * javaObjectType asks for the boxed Long adapter, which lets id accept null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * The primitive Int adapter rejects JSON null, which the elvis branch below turns into a named
     * error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "areaCode")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "phone")

    /**
     * Capacity 35 fits "GeneratedJsonAdapter(" (21), "PhoneResponse" (13) and ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PhoneResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PhoneResponse {
        var id: Long? = null
        var areaCode: Int? = null
        var phone: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                // areaCode and phone are held as nullable locals only so a missing key can be told
                // apart after the loop.
                1 -> areaCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode", "areaCode", reader)
                2 -> phone = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The id is passed as read, so an absent key and an explicit null both give null.
        return PhoneResponse(
            id = id,
            areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: PhoneResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, response.id)
        writer.name("areaCode")
        intAdapter.toJson(writer, response.areaCode)
        writer.name("phone")
        longAdapter.toJson(writer, response.phone)
        writer.endObject()
    }
}
