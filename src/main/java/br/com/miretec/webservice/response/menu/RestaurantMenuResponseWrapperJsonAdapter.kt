/*
 * Reads and writes RestaurantMenuResponseWrapper as a JSON object with keys httpCode, code,
 * message and data, using value adapters taken from the supplied Moshi. fromJson marks in a bit
 * mask which of the first three keys appeared. It calls the constructor directly when all three
 * did, and otherwise calls a defaults-aware constructor that is looked up once by reflection and
 * cached.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RestaurantMenuResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<RestaurantMenuResponseWrapper>() {
    /**
     * The key order here sets the indexes 0 to 3 that selectName returns in fromJson, so
     * reordering these names means reordering the when branches too.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("httpCode", "code", "message", "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "httpCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val nullableRestaurantMenuResponseAdapter: JsonAdapter<RestaurantMenuResponse?> =
            moshi.adapter(RestaurantMenuResponse::class.java, emptySet(), "data")

    /**
     * Volatile so that a constructor looked up on one thread is visible to other threads; two
     * racing threads may both look it up, which only repeats the same result.
     */
    @Volatile
    private var constructorRef: Constructor<RestaurantMenuResponseWrapper>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RestaurantMenuResponseWrapper"})"
    }

    override fun fromJson(reader: JsonReader): RestaurantMenuResponseWrapper {
        reader.beginObject()

        // Each bit still set marks a property that was absent and takes its default value.
        var mask0 = -1
        var httpCode: Int? = null
        var code: String? = null
        var message: String? = null
        var data: RestaurantMenuResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    httpCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                // data clears no mask bit, so its presence never changes which constructor runs,
                // and absent data stays null.
                3 -> data = nullableRestaurantMenuResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, which means httpCode, code and message were all
        // present. For example, with only httpCode and code the mask is -1 and ~1 and ~2 = -4, so
        // the reflective path runs and bit 2 selects message's default.
        if (mask0 == -8) {
            return RestaurantMenuResponseWrapper(
                    httpCode = httpCode,
                    code = code,
                    message = message,
                    data = data
            )
        }
        // Finds the constructor that takes the four properties, an int mask and a marker;
        // newInstance passes mask0 and null for the marker.
        val localConstructor: Constructor<RestaurantMenuResponseWrapper> = this.constructorRef
                ?: RestaurantMenuResponseWrapper::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, String::class.java, RestaurantMenuResponse::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(httpCode, code, message, data, mask0, null)
    }

    override fun toJson(writer: JsonWriter,
                        value: RestaurantMenuResponseWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written in a fixed order even when its value is null; whether a null is
        // emitted depends on the writer's serializeNulls setting.
        writer.name("httpCode")
        nullableIntAdapter.toJson(writer, value.httpCode)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("data")
        nullableRestaurantMenuResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
