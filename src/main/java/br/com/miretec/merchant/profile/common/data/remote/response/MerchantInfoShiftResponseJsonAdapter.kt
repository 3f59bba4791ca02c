/*
 * Converts shift objects between JSON and MerchantInfoShiftResponse with Moshi's streaming reader
 * and writer. The constructor resolves one adapter shared by the two string fields and one for the
 * boxed duration, and both directions pass each field's value through them. Reading matches keys
 * by their position in a fixed name list, so that list and the when branches must stay aligned.
 */
package br.com.miretec.merchant.profile.common.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MerchantInfoShiftResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantInfoShiftResponse>() {

    /**
     * The indices here are what selectName returns: 0 for dayOfWeek, 1 for duration and 2 for
     * start.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dayOfWeek",
        "duration",
        "start"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "dayOfWeek"
    )

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter rather than the primitive int one.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "duration"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MerchantInfoShiftResponse)"

    override fun fromJson(reader: JsonReader): MerchantInfoShiftResponse {
        var dayOfWeek: String? = null
        var duration: Int? = null
        var start: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its local at null, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> dayOfWeek = stringAdapter.fromJson(reader)
                1 -> duration = integerAdapter.fromJson(reader)
                2 -> start = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MerchantInfoShiftResponse(
            dayOfWeek = dayOfWeek,
            duration = duration,
            start = start
        )
    }

    override fun toJson(writer: JsonWriter, value: MerchantInfoShiftResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("dayOfWeek")
        stringAdapter.toJson(writer, value.dayOfWeek)
        writer.name("duration")
        integerAdapter.toJson(writer, value.duration)
        writer.name("start")
        stringAdapter.toJson(writer, value.start)
        writer.endObject()
    }
}
