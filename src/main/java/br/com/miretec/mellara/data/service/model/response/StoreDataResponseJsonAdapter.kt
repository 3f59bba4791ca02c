/*
 * Reads and writes a StoreDataResponse as a JSON object with a single "name" key. fromJson tracks
 * in a bit mask whether "name" appeared, then builds the object either through the normal
 * constructor or, when the key was absent, through a synthetic constructor found by reflection
 * once and cached. toJson always writes the "name" key.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoreDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<StoreDataResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StoreDataResponse)"

    override fun fromJson(reader: JsonReader): StoreDataResponse {
        reader.beginObject()
        var name: String? = null
        // Every bit starts set, meaning "not provided"; reading "name" clears bit 0.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, the value checked after the loop.
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Keys other than "name" are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means "name" was present, so no default is needed and reflection is avoided.
        if (mask == -2) {
            return StoreDataResponse(name = name)
        }
        // Absent fields keep their Kotlin default values through the synthetic constructor
        val localConstructor: Constructor<StoreDataResponse> = constructorRef
            ?: StoreDataResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The mask is still -1 here, so bit 0 tells the synthetic constructor to use the default
        // for name.
        return localConstructor.newInstance(name, mask, null)
    }

    override fun toJson(writer: JsonWriter, response: StoreDataResponse?) {
        if (response == null) {
            // Null is rejected; the message points callers to nullSafe() for nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, response.name)
        writer.endObject()
    }
}
