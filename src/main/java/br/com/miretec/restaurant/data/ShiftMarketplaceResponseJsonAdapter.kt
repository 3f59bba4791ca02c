/*
 * Converts ShiftMarketplaceResponse to and from a JSON object with keys dayOfWeek, duration and
 * start, using Moshi. Reading decodes each key present into a local, skips unknown keys and
 * records in a bit mask which of the three were seen. Writing emits the three names in a fixed
 * order. Every property has a default, so no key is required, and an empty object yields all
 * nulls.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShiftMarketplaceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShiftMarketplaceResponse>() {

    private val options: JsonReader.Options = JsonReader.Options
            .of("dayOfWeek", "duration", "start")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "dayOfWeek")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "duration")

    @Volatile
    private var constructorRef: Constructor<ShiftMarketplaceResponse>? = null

    override fun fromJson(reader: JsonReader): ShiftMarketplaceResponse {
        var result: ShiftMarketplaceResponse? = null
        // Bit n is cleared when the key at position n in options is read. The options order, the
        // branch numbers and the constructor positions must stay aligned.
        var mask0 = -1
        var dayOfWeek: String? = null
        var duration: Int? = null
        var start: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dayOfWeek = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    start = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared, which means all three keys appeared. Example:
        // {"start":"10:00"} clears only bit 2, leaving 0xfffffffb, so the synthetic constructor is
        // used and dayOfWeek and duration take their null defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            result = ShiftMarketplaceResponse(
                dayOfWeek = dayOfWeek,
                duration = duration,
                start = start
            )
        } else {
            // Cached synthetic constructor taking the three properties, the Int mask and a
            // DefaultConstructorMarker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                    ?: ShiftMarketplaceResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                     String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            result = localConstructor.newInstance(dayOfWeek, duration, start, mask0, null)
        }
        return result
    }

    /**
     * A null value is rejected rather than written; wrap the adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, response: ShiftMarketplaceResponse?) {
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ShiftMarketplaceResponse" + ")"
    }
}
