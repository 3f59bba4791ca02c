/*
 * Converts ShiftResponse to and from JSON with Moshi, matching the three keys by position in a
 * prepared options table and passing each value to a nullable string or integer adapter from the
 * supplied Moshi instance.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class ShiftResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShiftResponse>() {

    /**
     * selectName returns the position in this list, so indices 0, 1 and 2 map to dayOfWeek,
     * duration and start in fromJson; keep both in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dayOfWeek", "duration", "start")

    /**
     * Shared by dayOfWeek and start, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dayOfWeek")

    /**
     * javaObjectType asks for the boxed Integer adapter, which can return null where a primitive
     * int adapter could not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    override fun toString(): String = "GeneratedJsonAdapter(ShiftResponse)"

    override fun fromJson(reader: JsonReader): ShiftResponse {
        var dayOfWeek: String? = null
        var duration: Int? = null
        var start: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dayOfWeek = nullableStringAdapter.fromJson(reader)
                1 -> duration = nullableIntAdapter.fromJson(reader)
                2 -> start = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ShiftResponse(
            dayOfWeek = dayOfWeek,
            duration = duration,
            start = start
        )
    }

    override fun toJson(writer: JsonWriter, response: ShiftResponse?) {
        // A null shift cannot be written here; callers needing nulls go through nullSafe.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayOfWeek")
        nullableStringAdapter.toJson(writer, response.dayOfWeek)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, response.duration)
        writer.name("start")
        nullableStringAdapter.toJson(writer, response.start)
        writer.endObject()
    }
}
